package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

/**
 * A gallery; its resources are GalleryDetailResource entries.
 */
public class GalleryDetail {

    private final List resources;

    public GalleryDetail(List resources) {
        this.resources = resources;
    }

    public List getResources() {
        return resources;
    }
}
