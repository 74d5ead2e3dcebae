package belnelix.alexia.cat.belnelix.entity;

/**
 * One wall event; tipo tells its card kind, referenteA the child it is about, fecha is the date as shown.
 */
public class Event {

    private int tipo;
    private String referenteA;
    private boolean justificable;
    private boolean justificada;
    private String guidObjeto;
    private boolean contestable;
    private String titulo;
    private String texto;
    private String fecha;
    private String remitente;
    private String guidRemitente;
    private String guidEvaluacion;
    private String guidAsignatura;
    private String urlDocumento;
    private String guidGaleria;

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getReferenteA() {
        return referenteA;
    }

    public void setReferenteA(String referenteA) {
        this.referenteA = referenteA;
    }

    public boolean getIsJustificable() {
        return justificable;
    }

    public void setIsJustificable(boolean justificable) {
        this.justificable = justificable;
    }

    public boolean getIsJustificada() {
        return justificada;
    }

    public void setIsJustificada(boolean justificada) {
        this.justificada = justificada;
    }

    public String getGuidObjeto() {
        return guidObjeto;
    }

    public void setGuidObjeto(String guidObjeto) {
        this.guidObjeto = guidObjeto;
    }

    public boolean isContestable() {
        return contestable;
    }

    public void setContestable(boolean contestable) {
        this.contestable = contestable;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getRemitente() {
        return remitente;
    }

    public void setRemitente(String remitente) {
        this.remitente = remitente;
    }

    public String getGuidRemitente() {
        return guidRemitente;
    }

    public void setGuidRemitente(String guidRemitente) {
        this.guidRemitente = guidRemitente;
    }

    public String getGuidEvaluacion() {
        return guidEvaluacion;
    }

    public void setGuidEvaluacion(String guidEvaluacion) {
        this.guidEvaluacion = guidEvaluacion;
    }

    public String getGuidAsignatura() {
        return guidAsignatura;
    }

    public void setGuidAsignatura(String guidAsignatura) {
        this.guidAsignatura = guidAsignatura;
    }

    public String getUrlDocumento() {
        return urlDocumento;
    }

    public void setUrlDocumento(String urlDocumento) {
        this.urlDocumento = urlDocumento;
    }

    public String getGuidGaleria() {
        return guidGaleria;
    }

    public void setGuidGaleria(String guidGaleria) {
        this.guidGaleria = guidGaleria;
    }
}
