/*
 * Holds a URL and its scheme as read by DynamicUrlBO, which never sets the inherited errorCode, so
 * it stays 0.
 */
package belnelix.alexia.cat.domain.entity;

public class DynamicUrlDomain extends BaseDomain {

    private final String scheme;
    private final String url;

    public DynamicUrlDomain(String scheme, String url) {
        this.scheme = scheme;
        this.url = url;
    }

    public String getScheme() {
        return scheme;
    }

    public String getUrl() {
        return url;
    }
}
