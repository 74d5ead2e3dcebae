/*
 * Holds the children list and finds one child by guid with a linear scan.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class MyChildrensItems {

    private final List<Child> children;

    public MyChildrensItems(List<Child> children) {
        this.children = children;
    }

    /**
     * Returns the first child whose guid equals the given one. It returns null when no child
     * matches, including when the list is empty.
     */
    public Child getReferencedChild(String guid) {
        for (Child child : children) {
            if (child.getGuid().equals(guid)) {
                return child;
            }
        }
        return null;
    }
}
