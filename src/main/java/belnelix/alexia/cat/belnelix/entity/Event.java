/*
 * Immutable event record held in lists by WallItems. It has an int tipo, three boolean flags
 * (justificable, justificada and contestable), and eleven String fields such as titulo, texto,
 * fecha, remitente, several guids and urlDocumento. Every value is set once in the constructor and
 * read back through getters. The two justification getters use a getIs prefix, while contestable
 * uses is.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Event {

    private final int tipo;
    private final String referenteA;
    private final boolean justificable;
    private final boolean justificada;
    private final String guidObjeto;
    private final boolean contestable;
    private final String titulo;
    private final String texto;
    private final String fecha;
    private final String remitente;
    private final String guidRemitente;
    private final String guidEvaluacion;
    private final String guidAsignatura;
    private final String urlDocumento;
    private final String guidGaleria;

    /**
     * The constructor takes eleven String parameters, split by the booleans. Callers must pass
     * them in exactly this order, because the compiler cannot catch two swapped Strings.
     */
    public Event(int tipo, String referenteA, boolean justificable, boolean justificada, String guidObjeto,
                 boolean contestable, String titulo, String texto, String fecha, String remitente, String guidRemitente,
                 String guidEvaluacion, String guidAsignatura, String urlDocumento, String guidGaleria) {
        this.tipo = tipo;
        this.referenteA = referenteA;
        this.justificable = justificable;
        this.justificada = justificada;
        this.guidObjeto = guidObjeto;
        this.contestable = contestable;
        this.titulo = titulo;
        this.texto = texto;
        this.fecha = fecha;
        this.remitente = remitente;
        this.guidRemitente = guidRemitente;
        this.guidEvaluacion = guidEvaluacion;
        this.guidAsignatura = guidAsignatura;
        this.urlDocumento = urlDocumento;
        this.guidGaleria = guidGaleria;
    }

    public int getTipo() {
        return tipo;
    }

    public String getReferenteA() {
        return referenteA;
    }

    public boolean getIsJustificable() {
        return justificable;
    }

    public boolean getIsJustificada() {
        return justificada;
    }

    public String getGuidObjeto() {
        return guidObjeto;
    }

    public boolean isContestable() {
        return contestable;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }

    public String getFecha() {
        return fecha;
    }

    public String getRemitente() {
        return remitente;
    }

    public String getGuidRemitente() {
        return guidRemitente;
    }

    public String getGuidEvaluacion() {
        return guidEvaluacion;
    }

    public String getGuidAsignatura() {
        return guidAsignatura;
    }

    public String getUrlDocumento() {
        return urlDocumento;
    }

    public String getGuidGaleria() {
        return guidGaleria;
    }
}
