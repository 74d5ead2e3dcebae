/*
 * Append-only list of NewInterviewContactItem with positional access. add keeps duplicates and
 * insertion order, and get throws for positions outside 0 to size() - 1.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.ArrayList;

public class NewInterviewContactItems {

    private final ArrayList<NewInterviewContactItem> items = new ArrayList<>();

    public void add(NewInterviewContactItem item) {
        items.add(item);
    }

    public NewInterviewContactItem get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }
}
