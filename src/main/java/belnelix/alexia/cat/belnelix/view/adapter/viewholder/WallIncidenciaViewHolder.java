/*
 * Shows a wall card for an incident with an optional justification text field, a justify button
 * and a check mark. The adapter calls paint, which clears the text and hides all three extra
 * controls. It may then call setGuid, setJustificable and showCheck to reveal the controls this
 * event needs. Pressing justify passes the stored guid, the stored alumnoGuid and the typed text
 * to the OnJustificarClick listener.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class WallIncidenciaViewHolder extends WallCardViewHolder {

    private final EditText justification;
    private final View justify;
    private final View check;
    /**
     * guid keeps its last value until setGuid runs again, while paint resets alumnoGuid to null
     * through setJustificable.
     */
    private String guid;
    private String alumnoGuid;
    private OnJustificarClick onJustificarClick;

    public interface OnJustificarClick {
        void onJustificarClicked(String guidObjeto, String alumnoGuid, String texto);
    }

    private WallIncidenciaViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_incidencia);
        justification = itemView.findViewById(R.id.wall_card_justification);
        justify = itemView.findViewById(R.id.wall_card_justify);
        check = itemView.findViewById(R.id.wall_card_check);
        justify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so setOnJustificarClickListener must
                // be called before the justify button can be shown, or the click throws a
                // NullPointerException.
                onJustificarClick.onJustificarClicked(guid, alumnoGuid, justification.getText().toString());
            }
        });
    }

    public static WallIncidenciaViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick) {
        WallIncidenciaViewHolder holder = new WallIncidenciaViewHolder(parent);
        holder.setOnItemClick(onItemClick);
        return holder;
    }

    @Override
    public void paint(Event event, String photoUrl, int childColor) {
        super.paint(event, photoUrl, childColor);
        // Recycled holders keep the previous event's text and visibility, so paint clears them
        // before the adapter re-enables anything for this event.
        justification.setText(null);
        setJustificable(false, null);
        check.setVisibility(View.GONE);
    }

    /**
     * Passing false with null, as paint does, hides both the field and the button and forgets the
     * student.
     */
    public void setJustificable(boolean justificable, String alumnoGuid) {
        this.alumnoGuid = alumnoGuid;
        justification.setVisibility(justificable ? View.VISIBLE : View.GONE);
        justify.setVisibility(justificable ? View.VISIBLE : View.GONE);
    }

    public void setOnJustificarClickListener(OnJustificarClick onJustificarClick) {
        this.onJustificarClick = onJustificarClick;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void showCheck() {
        check.setVisibility(View.VISIBLE);
    }
}
