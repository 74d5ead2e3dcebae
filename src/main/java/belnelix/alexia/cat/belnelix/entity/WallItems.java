/*
 * Holds a list of Event objects exactly as passed in, with no copying or filtering.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.ArrayList;

public class WallItems {

    private final ArrayList<Event> eventsList;

    public WallItems(ArrayList<Event> eventsList) {
        this.eventsList = eventsList;
    }

    public ArrayList<Event> getEventsList() {
        return eventsList;
    }
}
