/*
 * Immutable gallery resource: an int resourceType code, a title and a thumbnail string, all fixed
 * in the constructor and exposed only through getters.
 */
package belnelix.alexia.cat.belnelix.entity;

public class GalleryDetailResource {

    private final int resourceType;
    private final String title;
    private final String thumbnail;

    public GalleryDetailResource(int resourceType, String title, String thumbnail) {
        this.resourceType = resourceType;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
