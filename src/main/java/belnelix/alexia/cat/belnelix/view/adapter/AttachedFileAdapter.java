/*
 * Shows a list of attached files by name in a RecyclerView. Each AttachedFileViewHolder gets this
 * adapter as its click callback and reports a clicked position to onItemClicked, which turns that
 * position back into the AttachedFileItem for the outer OnItemClickListener.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.AttachedFileItem;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.AttachedFileViewHolder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AttachedFileAdapter extends RecyclerView.Adapter<AttachedFileViewHolder> implements AttachedFileViewHolder.OnItemClickListener {

    private ArrayList<AttachedFileItem> attachedFileItemArrayList;
    private OnItemClickListener onItemClickListener;

    public AttachedFileAdapter(ArrayList<AttachedFileItem> attachedFileItemArrayList, OnItemClickListener onItemClickListener) {
        this.attachedFileItemArrayList = attachedFileItemArrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AttachedFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AttachedFileViewHolder.newInstance(parent, this);
    }

    @Override
    public void onBindViewHolder(AttachedFileViewHolder holder, int position) {
        // Only the item's name is bound; the holder gets no other item data.
        holder.setName(attachedFileItemArrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return attachedFileItemArrayList.size();
    }

    @Override
    public void onItemClicked(int position) {

        // A holder can report NO_POSITION while its item is being removed or laid out; such clicks
        // are dropped instead of indexing the list with -1.
        if (position != RecyclerView.NO_POSITION) {
            this.onItemClickListener.onItemClicked(attachedFileItemArrayList.get(position));
        }

    }

    public interface OnItemClickListener {

        void onItemClicked(AttachedFileItem item);

    }
}
