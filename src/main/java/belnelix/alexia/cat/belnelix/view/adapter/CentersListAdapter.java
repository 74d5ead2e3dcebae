/*
 * Lists Center entries in a RecyclerView using list_item_center rows. Binding is handed to the
 * CenterItemViewLogical singleton together with this adapter as its AdapterListener. A selection
 * reported back through onItemSelected is forwarded, as a bare position, to the view-level
 * listener given to the constructor.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Center;
import belnelix.alexia.cat.belnelix.interfaces.CenterListOnClickListener;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.CenterHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CentersListAdapter extends RecyclerView.Adapter<CenterHolder> implements  CenterListOnClickListener.AdapterListener {


    private ArrayList<Center> centersList;
    private CenterListOnClickListener.ViewListener viewListener;

    public CentersListAdapter(CenterListOnClickListener.ViewListener viewListener, ArrayList<Center> centers) {
        this.viewListener = viewListener;
        this.centersList = centers;
    }

    @NonNull
    @Override
    public CenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_center, parent,  false);
        return new CenterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CenterHolder holder, int position) {
        // Passing this adapter lets the binding logic report a selection back through
        // onItemSelected.
        CenterItemViewLogical.getInstance().bindCenter(holder, centersList.get(position), this);
    }

    @Override
    public int getItemCount() {
        return centersList.size();
    }

    /**
     * The position is forwarded unchanged, so the receiver has to map it to a center itself.
     */
    @Override
    public void onItemSelected(int position) {
        this.viewListener.onItemSelected(position);
    }
}
