/*
 * Binds a FileItemList to RecyclerView rows built by FileViewHolder, giving each row a title, a
 * date, a tinted icon and a type label chosen by the item's type code. The adapter passes itself
 * to every holder as its click callback. A tap reads that item's URL, opens it in a browser
 * through DownloadFileUtils with the presenter's context, and then reports the URL to the view
 * listener. The presenter's context supplies the colors, drawables and strings used while binding.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.FileItem;
import belnelix.alexia.cat.belnelix.entity.FileItemList;
import belnelix.alexia.cat.belnelix.interfaces.OnFileClickedInterface;
import belnelix.alexia.cat.belnelix.presenter.FilesPresenter;
import belnelix.alexia.cat.belnelix.utils.CoinSymbolUtils;
import belnelix.alexia.cat.belnelix.utils.DownloadFileUtils;
import belnelix.alexia.cat.belnelix.utils.TintUtils;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FileViewHolder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class FilesAdapter extends RecyclerView.Adapter<FileViewHolder> implements FileViewHolder.OnItemClick {


   /**
    * Kept as passed in; getItemCount, onBindViewHolder and onItemClicked all read it directly by
    * position, so it must not be null.
    */
   private FileItemList fileItemList;
   private FilesPresenter.ViewPresenter viewPresenter;
   private OnFileClickedInterface.ViewListener viewListener;

    public FilesAdapter(FilesPresenter.ViewPresenter viewPresenter,FileItemList fileItemList, OnFileClickedInterface.ViewListener fileClickListener) {
        this.fileItemList = fileItemList;
        this.viewPresenter = viewPresenter;
        this.viewListener = fileClickListener;

    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets this adapter as its callback, so taps come back to onItemClicked with
        // the row position.
        return FileViewHolder.newInstance(parent, this);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileItem file = fileItemList.getFile(position);

        holder.setTitle(file.getTitle());
        holder.setDate(file.getStringDate());


        // Without a presenter or context, only title and date are set and the holder's icon and
        // label are left untouched. Type codes are 1 bulletin, 2 receipt and 3 bill; any other
        // value also sets no icon or label.
        if(viewPresenter != null && viewPresenter.getContext()!= null)
        switch (file.getTypeFile())
        {
            // bulletin
            case 1:
                // Bulletins use the document icon tinted with the primary color.
                holder.setImageDrawable(TintUtils.tintIcon(viewPresenter.getContext().getResources().getColor(R.color.colorPrimary),
                                                                    ContextCompat.getDrawable(viewPresenter.getContext(),R.drawable.ic_mishijos_documentos_boletin)));
                holder.setFileType(viewPresenter.getContext().getResources().getString(R.string.files_bulletin));
                break;

            // receipt
            case 2:
                // Receipts and bills share the currency icon that CoinSymbolUtils picks from the
                // context's locale, tinted with the placeholder background color; only the label
                // differs.
                holder.setImageDrawable(TintUtils.tintIcon(viewPresenter.getContext().getResources().getColor(R.color.gallery_image_placeholder_background_color),
                                                                    CoinSymbolUtils.INSTANCE.getDrawableCoinByLocale(viewPresenter.getContext())));
                holder.setFileType(viewPresenter.getContext().getResources().getString(R.string.files_receipt));
                break;
            // bill
            case 3:
                holder.setImageDrawable(TintUtils.tintIcon(viewPresenter.getContext().getResources().getColor(R.color.gallery_image_placeholder_background_color),
                        CoinSymbolUtils.INSTANCE.getDrawableCoinByLocale(viewPresenter.getContext())));
                holder.setFileType(viewPresenter.getContext().getResources().getString(R.string.files_bill));
                break;
        }

    }

    @Override
    public int getItemCount() {
       return fileItemList.size();
    }

    @Override
    public void onItemClicked(int position) {
        // The position comes from the holder callback and must be a valid index into the list.
        String url = fileItemList.getFile(position).getUrl();
        // A null or empty URL ignores the tap entirely. Otherwise the browser is opened before the
        // listener hears the URL, and the presenter must be non-null here.
        if(url != null && !url.isEmpty()){
            DownloadFileUtils.openBrowser(viewPresenter.getContext(), url);
            viewListener.onFileClicked(url);
        }
    }

}
