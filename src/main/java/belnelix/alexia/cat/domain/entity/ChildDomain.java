/*
 * Immutable record of one child built from cached JSON: guid, colour string, and an image URL that
 * is null when the JSON had none.
 */
package belnelix.alexia.cat.domain.entity;

public class ChildDomain {

    private final String guid;
    private final String imageUrl;
    private final String color;

    public ChildDomain(String guid, String imageUrl, String color) {
        this.guid = guid;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public String getGuid() {
        return guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColor() {
        return color;
    }
}
