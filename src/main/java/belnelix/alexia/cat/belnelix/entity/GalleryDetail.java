/*
 * Holds a raw, untyped resources list, so callers must cast each element themselves.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class GalleryDetail {

    private final List resources;

    public GalleryDetail(List resources) {
        this.resources = resources;
    }

    public List getResources() {
        return resources;
    }
}
