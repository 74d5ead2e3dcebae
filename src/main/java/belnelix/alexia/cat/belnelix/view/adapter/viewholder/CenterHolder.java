/*
 * Looks up the center name view once per holder, so binding needs no repeated lookups;
 * CenterItemViewLogical fills it through getName.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CenterHolder extends RecyclerView.ViewHolder {

    private final TextView name;

    public CenterHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.list_item_center_name);
    }

    public TextView getName() {
        return name;
    }
}
