/*
 * Feeds a RecyclerView wall of Event cards: each event's tipo code picks a view holder, and
 * WallItemViewLogical paints it with the photo and color of the child the event refers to. Child
 * data comes from MyChildrensItems, loaded once in the constructor. The adapter registers itself
 * with the holders as their click listener. Clicks arrive as adapter positions, are resolved
 * against the same events list, and lead to detail activities, SendActivity or the outer
 * listeners. setEvents swaps that list without notifying the RecyclerView, so callers must trigger
 * the refresh themselves.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.belnelix.entity.Child;
import belnelix.alexia.cat.belnelix.entity.Event;
import belnelix.alexia.cat.belnelix.entity.MyChildrensItems;
import belnelix.alexia.cat.belnelix.entity.WallItems;
import belnelix.alexia.cat.belnelix.entity.mapper.MyChildrensItemsMapper;
import belnelix.alexia.cat.belnelix.interfaces.InterviewChangeState;
import belnelix.alexia.cat.belnelix.interfaces.OnFileClickedInterface;
import belnelix.alexia.cat.belnelix.interfaces.OnGalleryItemClickListener;
import belnelix.alexia.cat.belnelix.utils.DownloadFileUtils;
import belnelix.alexia.cat.belnelix.view.activity.CardDetailActivity;
import belnelix.alexia.cat.belnelix.view.activity.InterviewDetailActivity;
import belnelix.alexia.cat.belnelix.view.activity.MessageDetailActivity;
import belnelix.alexia.cat.belnelix.view.activity.QualificationsDetailActivity;
import belnelix.alexia.cat.belnelix.view.activity.SendActivity;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.OnItemClick;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallAuthorizationViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallCalificacionesViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallComunicadoViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallDocumentViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallGaleriaViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallIncidenciaViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallInterviewViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallPublicacionNotasViewHolder;
import belnelix.alexia.cat.domain.business.MyChildrensBO;
import belnelix.alexia.cat.domain.entity.MyChildrensItemsDomain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The adapter passes itself to the holders as each of these listener types, so every card callback
 * comes back here with a position into events.
 */
public class WallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WallIncidenciaViewHolder.OnJustificarClick, OnItemClick, WallComunicadoViewHolder.OnReplyClick, WallInterviewViewHolder.OnAcceptClick, WallInterviewViewHolder.OnCancelClick, WallInterviewViewHolder.OnInterviewClick, OnFileClickedInterface.AdapterListener {

    private static final String TAG = "WallAdapter";

    /**
     * Each constant is compared against Event.getTipo() and also returned as the RecyclerView view
     * type, so the values must stay distinct; -1 marks the footer row.
     */
    private static final int TYPE_CARD_FOOTER = -1;
    private static final int TYPE_CARD_TAREA = 123;
    private static final int TYPE_CARD_ANOTACION = 196;
    private static final int TYPE_CARD_INCIDENCIA = 89;
    private static final int TYPE_CARD_ACTIVIDAD = 146;
    private static final int TYPE_CARD_COMUNICADO = 56;
    private static final int TYPE_CARD_GALLERY = 54;
    private static final int TYPE_CARD_CALIFICACIONES_CONTROL = 48;
    private static final int TYPE_CARD_PUBLICACION_NOTAS = 106;
    private static final int TYPE_CARD_INTERVIEW = 58;
    private static final int TYPE_CARD_DOCUMENT = 86;
    private static final int TYPE_CARD_AUTHORIZATION = 207;

    private final Context context;
    /**
     * Shared by binding and every click callback; the positions the holders report index directly
     * into this list.
     */
    private ArrayList<Event> events;
    private final OnJustifyClicked onJustifyClicked;
    private final InterviewChangeState interviewChangeState;
    private final OnGalleryItemClickListener onGalleryItemClickListener;
    private final OnFileClickedInterface.ViewListener viewListener;

    /**
     * Outer receiver for a justification entered on an incidencia card; onJustificarClicked
     * forwards to it unchanged.
     */
    public interface OnJustifyClicked {
        void onJustificarClicked(String guidObjeto, String alumnoGuid, String texto);
    }

    /**
     * Stays null when no children data is available; binding then falls back to red and no photo
     * for every card.
     */
    private MyChildrensItems myChildrensItems;

    /**
     * Children data is fetched synchronously during construction and never reloaded. The event
     * list is the one held by WallItems, taken by reference.
     */
    public WallAdapter(final Context context, final WallItems events, final OnFileClickedInterface.ViewListener viewListener, final OnJustifyClicked onJustifyClicked, final InterviewChangeState interviewChangeState, final OnGalleryItemClickListener onGalleryItemClickListener) {
        AppInterfaceImpl appInterface = new AppInterfaceImpl(context);
        MyChildrensBO myChildrensBO = new MyChildrensBO(appInterface);
        MyChildrensItemsMapper mapper = new MyChildrensItemsMapper();
        MyChildrensItemsDomain myChildrensItemsDomain = myChildrensBO.getMyChildrenItems();
        // Without this check the mapper would be handed a null domain object whenever no children
        // are stored.
        if (myChildrensItemsDomain != null) {
            myChildrensItems = mapper.transform(myChildrensItemsDomain);
        }
        this.viewListener = viewListener;
        this.interviewChangeState = interviewChangeState;
        this.context = context;
        this.events = events.getEventsList();
        this.onJustifyClicked = onJustifyClicked;
        this.onGalleryItemClickListener = onGalleryItemClickListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Four tipos (actividad, incidencia, tarea, anotacion) share WallIncidenciaViewHolder. Any
        // other view type, including the footer's -1, gets a FooterViewHolder. The interview
        // holder receives this adapter three times, as accept, cancel and open listener.
        RecyclerView.ViewHolder viewHolder;
        switch (viewType){
            case TYPE_CARD_PUBLICACION_NOTAS:
                viewHolder = WallPublicacionNotasViewHolder.newInstance(parent, this);
                break;
            case TYPE_CARD_ACTIVIDAD:
            case TYPE_CARD_INCIDENCIA:
            case TYPE_CARD_TAREA:
            case TYPE_CARD_ANOTACION:
                viewHolder = WallIncidenciaViewHolder.newInstance(parent, this);
                break;
            case TYPE_CARD_AUTHORIZATION:
                viewHolder = WallAuthorizationViewHolder.newInstance(parent, this);
                break;
            case TYPE_CARD_COMUNICADO:
                // Comunicado and gallery holders get no listener here; comunicado clicks are wired
                // in onBindViewHolder, and the gallery listener is passed to its painter.
                viewHolder = WallComunicadoViewHolder.newInstance(parent);
                break;
            case TYPE_CARD_GALLERY:
                viewHolder = WallGaleriaViewHolder.newInstance(parent);
                break;
            case TYPE_CARD_CALIFICACIONES_CONTROL:
                viewHolder = WallCalificacionesViewHolder.newInstance(parent, this);
                break;
            case TYPE_CARD_INTERVIEW:
                viewHolder = WallInterviewViewHolder.newInstance(parent, this, this, this);
                break;
            case TYPE_CARD_DOCUMENT:
                viewHolder = WallDocumentViewHolder.newInstance(parent, this);
                break;
            default:
                viewHolder = FooterViewHolder.newInstance(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(final int position) {
        // Maps tipo to itself for known codes. Any unknown tipo becomes TYPE_CARD_INCIDENCIA: a
        // tipo such as 999 yields view type 89 and an incidencia holder. onBindViewHolder's inner
        // switch then has no case for 999, so that card is left unpainted.
        final Event event = events.get(position);
        final int type = event.getTipo();
        int viewType;
        switch (type){
            case TYPE_CARD_PUBLICACION_NOTAS:
                viewType = TYPE_CARD_PUBLICACION_NOTAS;
                break;
            case TYPE_CARD_ANOTACION:
                viewType = TYPE_CARD_ANOTACION;
                break;
            case TYPE_CARD_TAREA:
                viewType = TYPE_CARD_TAREA;
                break;
            case TYPE_CARD_ACTIVIDAD:
                viewType = TYPE_CARD_ACTIVIDAD;
                break;
            case TYPE_CARD_COMUNICADO:
                viewType = TYPE_CARD_COMUNICADO;
                break;
            case TYPE_CARD_GALLERY:
                viewType = TYPE_CARD_GALLERY;
                break;
            case TYPE_CARD_DOCUMENT:
                viewType = TYPE_CARD_DOCUMENT;
                break;
            case TYPE_CARD_CALIFICACIONES_CONTROL:
                viewType = TYPE_CARD_CALIFICACIONES_CONTROL;
                break;
            case TYPE_CARD_INTERVIEW:
                viewType = TYPE_CARD_INTERVIEW;
                break;
            case TYPE_CARD_AUTHORIZATION:
                viewType = TYPE_CARD_AUTHORIZATION;
                break;
            // The footer event keeps -1, which onCreateViewHolder's default branch turns into a
            // FooterViewHolder.
            case TYPE_CARD_FOOTER:
                viewType = TYPE_CARD_FOOTER;
                break;
            default:
                viewType = TYPE_CARD_INCIDENCIA;
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        System.gc();

        Event event = events.get(position);
        // Defaults used when the referenced child cannot be found or no children data was loaded.
        int color = Color.RED;
        String photoUrl = null;

        Child child = null;

        if (myChildrensItems != null) {
            // The child is looked up by the event's getReferenteA value.
            child = myChildrensItems.getReferencedChild(event.getReferenteA());
        }

        if (child != null) {
            photoUrl = child.getChildImageUrl();
            color = child.getColor();
        }

        // Dispatch is by holder class rather than view type. The shared incidencia holder
        // therefore needs a second switch on tipo to choose the painter.
        if (holder instanceof WallIncidenciaViewHolder) {
            switch (event.getTipo()) {
                case TYPE_CARD_ANOTACION:
                    WallItemViewLogical.getInstance().paintCardAnotacion(context, holder, event, photoUrl, color);
                    break;
                case TYPE_CARD_INCIDENCIA:
                    // Only events that can be justified and are not yet justified show the justify
                    // action. isJustificable true with isJustificada false gives true; once
                    // justified it gives false and the check mark is shown instead.
                    final boolean justificable = event.getIsJustificable() && !event.getIsJustificada();
                    WallItemViewLogical.getInstance().paintCardItemIncidencia(context, holder, event, photoUrl, color, justificable);
                    ((WallIncidenciaViewHolder) holder).setOnJustificarClickListener(this);
                    ((WallIncidenciaViewHolder) holder).setGuid(event.getGuidObjeto());
                    // Shown only for justified events. The view is recycled, so a check shown by
                    // an earlier binding is not cleared here.
                    if (event.getIsJustificada()) {
                        ((WallIncidenciaViewHolder) holder).showCheck();
                    }
                    break;
                case TYPE_CARD_ACTIVIDAD:
                    WallItemViewLogical.getInstance().paintCardItemActividad(context, holder, event, photoUrl, color);
                    break;
                case TYPE_CARD_TAREA:
                    WallItemViewLogical.getInstance().paintCardTarea(context, holder, event, photoUrl, color);
                default:
                    break;
            }
        }
        else if (holder instanceof WallAuthorizationViewHolder) {
            WallItemViewLogical.getInstance().paintCardItemAuthorization(context, holder, event, photoUrl, color);
        }
        else if (holder instanceof WallComunicadoViewHolder) {
            // Comunicado cards are painted without the child's photo or color, only with the
            // contestable flag.
            WallItemViewLogical.getInstance().paintCardItemComunicado(context, holder, event, event.isContestable());
            ((WallComunicadoViewHolder) holder).getContainerLl().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Intent intent = new Intent(context, MessageDetailActivity.class);
                    // The position is read at click time rather than captured from
                    // onBindViewHolder, because the holder may have moved or been rebound since.
                    // NO_POSITION (a pending removal or change) is ignored.
                    final int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        intent.putExtra("MESSAGE_DETAIL_GUID", events.get(position).getGuidObjeto());
                        context.startActivity(intent);
                    }
                }
            });
            ((WallComunicadoViewHolder) holder).setOnReplyClickListener(this);
        }
        else if (holder instanceof WallGaleriaViewHolder) {
            // The gallery painter gets the outer listener directly, so gallery item clicks bypass
            // this adapter.
            WallItemViewLogical.getInstance().paintCardItemGaleria(holder, event, onGalleryItemClickListener);
        }
        else if (holder instanceof WallCalificacionesViewHolder) {
            WallItemViewLogical.getInstance().paintCardItemCalificaciones(context, holder, event, photoUrl, color);
        }
        else if (holder instanceof FooterViewHolder) {
            WallItemViewLogical.getInstance().paintCardFooter(context, holder);
        }
        else if (holder instanceof WallPublicacionNotasViewHolder) {
            WallItemViewLogical.getInstance().paintCardItemPublicacionNotas(context, holder, event, photoUrl, color);
        }
        else if (holder instanceof WallInterviewViewHolder) {
            WallItemViewLogical.getInstance().paintCardItemInterview(context, holder, event, photoUrl, color);
        }
        else if (holder instanceof WallDocumentViewHolder) {
            WallItemViewLogical.getInstance().paintCardItemDocument(context, holder, event, photoUrl, color);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the footer event when the list contains one with tipo -1.
        return events.size();
    }

    @Override
    public void onJustificarClicked(String objectGuid, String alumnoGuid, String justificacion) {
        Log.d(TAG, "on justify clicked.");
        onJustifyClicked.onJustificarClicked(objectGuid, alumnoGuid, justificacion);
    }

    @Override
    public void onReplyClicked(int position) {
        // Opens SendActivity prefilled from the event's title, sender name and sender guid, so the
        // reply goes to the sender.
        Event event = events.get(position);
        final Intent intent = SendActivity.fromMessage(context, "SEND_ACTIVITY_MESSAGE", event.getTitulo(), event.getRemitente(), event.getGuidRemitente());
        context.startActivity(intent);
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }

    @Override
    public void onAcceptClicked(int position) {
        // Accepting and cancelling only report the event's guid to interviewChangeState; any state
        // change and refresh happen there.
        Event event = events.get(position);
        interviewChangeState.onAcceptInterview(event.getGuidObjeto());
    }

    @Override
    public void onCancelClicked(int position) {
        // Same path as accept, through onCancelInterview.
        Event event = events.get(position);
        interviewChangeState.onCancelInterview(event.getGuidObjeto());
    }

    @Override
    public void onInterviewClicked(int position) {
        Event event = events.get(position);
        // The context must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        context.startActivity(InterviewDetailActivity.getIntent((FragmentActivity) context, event.getGuidObjeto()));
    }

    @Override
    public void onFileClicked(int position) {
        Event event = events.get(position);
        String url = event.getUrlDocumento();

        // A null or empty URL skips both the browser and the listener notification.
        if (url != null && !url.isEmpty()) {

            // The browser is opened first, then viewListener is told which URL was opened.
            DownloadFileUtils.openBrowser(context, url);
            viewListener.onFileClicked(url);
        }
    }

    @Override
    public void onItemClicked(int position) {
        Event event = events.get(position);
        int tipo = event.getTipo();
        // Only the six tipos listed first open CardDetailActivity, which receives tipo, object
        // guid and referenced child, plus publicacion notas. Comunicado, gallery, interview,
        // document, footer and unknown tipos do nothing here.
        switch (tipo) {
            case TYPE_CARD_CALIFICACIONES_CONTROL:
            case TYPE_CARD_INCIDENCIA:
            case TYPE_CARD_AUTHORIZATION:
            case TYPE_CARD_ACTIVIDAD:
            case TYPE_CARD_TAREA:
            case TYPE_CARD_ANOTACION:
                context.startActivity(CardDetailActivity.getIntent((FragmentActivity) context,
                    event.getTipo(),
                    event.getGuidObjeto(), event.getReferenteA()));
                break;
            // Grades detail is keyed by the referenced child, the evaluation guid and the subject
            // guid rather than by the event's object guid.
            case TYPE_CARD_PUBLICACION_NOTAS:
                context.startActivity(QualificationsDetailActivity.getIntent((FragmentActivity) context,
                    event.getReferenteA(),
                    event.getGuidEvaluacion(),
                    event.getGuidAsignatura()));
                break;
        }
    }


}
