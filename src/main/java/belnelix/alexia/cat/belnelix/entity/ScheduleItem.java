/*
 * Mutable slot entry with a guid, a Calendar fecha and an int type, filled through setters. The
 * Calendar is stored by reference, so later changes to it also change this item.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.Calendar;

public class ScheduleItem {

    private String guid;
    private Calendar fecha;
    private int type;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Calendar getFecha() {
        return fecha;
    }

    public void setFecha(Calendar fecha) {
        this.fecha = fecha;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
