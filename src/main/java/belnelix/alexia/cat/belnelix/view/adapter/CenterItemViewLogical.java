/*
 * Stateless singleton that binds a center's name into a CenterHolder and sends row clicks to the
 * adapter listener.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.Center;
import belnelix.alexia.cat.belnelix.interfaces.CenterListOnClickListener;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.CenterHolder;

import android.view.View;

public class CenterItemViewLogical {

    private static final CenterItemViewLogical INSTANCE = new CenterItemViewLogical();

    public static CenterItemViewLogical getInstance() {
        return INSTANCE;
    }

    public void bindCenter(final CenterHolder holder, Center center, final CenterListOnClickListener.AdapterListener listener) {
        holder.getName().setText(center.getName());
        // Each bind replaces the previous listener. The position is read at click time, so it
        // follows item moves, and it can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }
}
