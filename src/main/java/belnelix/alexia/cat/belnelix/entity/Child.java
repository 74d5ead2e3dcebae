/*
 * Immutable child record: a guid, an image URL and a color as a packed int, which
 * MyChildrensItemsMapper produces by parsing a color string.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Child {

    private final String guid;
    private final String childImageUrl;
    private final int color;

    public Child(String guid, String childImageUrl, int color) {
        this.guid = guid;
        this.childImageUrl = childImageUrl;
        this.color = color;
    }

    public String getGuid() {
        return guid;
    }

    public String getChildImageUrl() {
        return childImageUrl;
    }

    public int getColor() {
        return color;
    }
}
