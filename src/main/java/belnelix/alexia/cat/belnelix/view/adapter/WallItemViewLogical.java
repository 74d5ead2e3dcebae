package belnelix.alexia.cat.belnelix.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paints the wall's cards, and the footer row that every list shares.
 */
public class WallItemViewLogical {

    private static final WallItemViewLogical INSTANCE = new WallItemViewLogical();

    public static WallItemViewLogical getInstance() {
        return INSTANCE;
    }

    /**
     * The footer shows that the next page is loading.
     */
    public void paintCardFooter(Context context, RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
    }
}
