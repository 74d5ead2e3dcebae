/*
 * Document wall card on item_wall_document where only the file view, not the whole row, reports
 * clicks to the given listener by adapter position.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.interfaces.OnFileClickedInterface;

import android.view.View;
import android.view.ViewGroup;

public class WallDocumentViewHolder extends WallCardViewHolder {

    private WallDocumentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_document);
    }

    public static WallDocumentViewHolder newInstance(ViewGroup parent, final OnFileClickedInterface.AdapterListener adapterListener) {
        // Declared final so the click handler can read the holder's position when tapped, not when
        // the holder is created.
        final WallDocumentViewHolder holder = new WallDocumentViewHolder(parent);
        holder.itemView.findViewById(R.id.wall_card_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterListener.onFileClicked(holder.getAdapterPosition());
            }
        });
        return holder;
    }
}
