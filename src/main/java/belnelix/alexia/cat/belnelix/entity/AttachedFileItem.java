/*
 * Immutable holder for an attached file's name, set once in the constructor.
 */
package belnelix.alexia.cat.belnelix.entity;

public class AttachedFileItem {

    private final String name;

    public AttachedFileItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
