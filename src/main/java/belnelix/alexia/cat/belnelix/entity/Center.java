/*
 * Immutable holder for a center name, set once at construction.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Center {

    private final String name;

    public Center(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
