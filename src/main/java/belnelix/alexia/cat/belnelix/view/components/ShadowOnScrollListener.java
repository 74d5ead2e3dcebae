/*
 * Toggles the new-interview screen's shadow from any list it is attached to: on when the list is
 * scrolled away from its top, off when it is back at the top.
 */
package belnelix.alexia.cat.belnelix.view.components;

import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShadowOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is true while content remains above the visible part, meaning
        // the list is not at its top.
        if (recyclerView.canScrollVertically(-1)) {
            NewInterviewActivity.getInstance().enableShadow();
        } else {
            NewInterviewActivity.getInstance().disableShadow();
        }
    }
}
