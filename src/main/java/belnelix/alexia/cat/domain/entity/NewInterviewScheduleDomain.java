/*
 * One interview slot as parsed from the server: its guidHorario and the fecha text exactly as
 * received, with no date parsing.
 */
package belnelix.alexia.cat.domain.entity;

public class NewInterviewScheduleDomain {

    private final String guidHorario;
    private final String fecha;

    public NewInterviewScheduleDomain(String guidHorario, String fecha) {
        this.guidHorario = guidHorario;
        this.fecha = fecha;
    }

    public String getGuidHorario() {
        return guidHorario;
    }

    public String getFecha() {
        return fecha;
    }
}
