/*
 * One page of communications: the list as passed in, plus a flag that marks whether this page is
 * the last one.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class CommunicationsItem {

    private final List<Communication> communicationsList;
    private final boolean lastPage;

    public CommunicationsItem(List<Communication> communicationsList, boolean lastPage) {
        this.communicationsList = communicationsList;
        this.lastPage = lastPage;
    }

    public List<Communication> getCommunicationsList() {
        return communicationsList;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
