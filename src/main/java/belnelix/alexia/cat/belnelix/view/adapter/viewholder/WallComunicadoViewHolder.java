/*
 * Communication wall card on item_wall_comunicado with a reply view; the contestable flag sets its
 * visibility, and its clicks go to a callback set after creation.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WallComunicadoViewHolder extends WallCardViewHolder {

    private final View reply;
    /**
     * Null until setOnReplyClickListener runs. The click handler reads it at click time, so a
     * reply tap before it is set throws.
     */
    private OnReplyClick onReplyClick;

    public interface OnReplyClick {
        void onReplyClicked(int position);
    }

    private WallComunicadoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_comunicado);
        reply = itemView.findViewById(R.id.wall_card_reply);
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReplyClick.onReplyClicked(getAdapterPosition());
            }
        });
    }

    public static WallComunicadoViewHolder newInstance(ViewGroup parent) {
        return new WallComunicadoViewHolder(parent);
    }

    public LinearLayout getContainerLl() {
        // The cast needs the root of item_wall_comunicado to be a LinearLayout.
        return (LinearLayout) itemView;
    }

    public void setOnReplyClickListener(OnReplyClick onReplyClick) {
        this.onReplyClick = onReplyClick;
    }

    public void setContestable(boolean contestable) {
        reply.setVisibility(contestable ? View.VISIBLE : View.GONE);
    }
}
