/*
 * Wraps the child list built by MyChildrensBO; the list is held as given, not copied.
 */
package belnelix.alexia.cat.domain.entity;

import java.util.List;

public class MyChildrensItemsDomain extends BaseDomain {

    private final List<ChildDomain> children;

    public MyChildrensItemsDomain(List<ChildDomain> children) {
        this.children = children;
    }

    public List<ChildDomain> getChildren() {
        return children;
    }
}
