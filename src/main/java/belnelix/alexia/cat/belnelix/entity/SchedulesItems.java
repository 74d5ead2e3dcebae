/*
 * Groups ScheduleItem lists under Calendar keys, keeps those keys sorted earliest first for
 * positional access, and carries the page number paginaActual.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class SchedulesItems {

    private HashMap<Calendar, ArrayList<ScheduleItem>> schedulesMap = new HashMap<>();
    private ArrayList<Calendar> keys = new ArrayList<>();
    private int paginaActual;

    public HashMap<Calendar, ArrayList<ScheduleItem>> getSchedulesMap() {
        return schedulesMap;
    }

    /**
     * Rebuilds and sorts keys on every call. keys therefore matches the map only when the map is
     * replaced through this setter; editing the map from getSchedulesMap afterwards leaves keys
     * out of date.
     */
    public void setSchedulesMap(HashMap<Calendar, ArrayList<ScheduleItem>> schedulesMap) {
        this.schedulesMap = schedulesMap;
        keys = new ArrayList<>(schedulesMap.keySet());
        Collections.sort(keys);
    }

    public ArrayList<Calendar> getKeys() {
        return keys;
    }

    public int getPaginaActual() {
        return paginaActual;
    }

    public void setPaginaActual(int paginaActual) {
        this.paginaActual = paginaActual;
    }
}
