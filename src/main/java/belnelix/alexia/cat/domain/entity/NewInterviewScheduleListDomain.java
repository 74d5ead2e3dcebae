/*
 * Result of one schedules request: error code, the page number reported by the server, and a
 * mutable slot list filled in place through getHorarios.
 */
package belnelix.alexia.cat.domain.entity;

import java.util.ArrayList;

public class NewInterviewScheduleListDomain extends BaseDomain {

    private int pagina;
    private final ArrayList<NewInterviewScheduleDomain> horarios = new ArrayList<>();

    public int getPagina() {
        return pagina;
    }

    public void setPagina(int pagina) {
        this.pagina = pagina;
    }

    public ArrayList<NewInterviewScheduleDomain> getHorarios() {
        return horarios;
    }
}
