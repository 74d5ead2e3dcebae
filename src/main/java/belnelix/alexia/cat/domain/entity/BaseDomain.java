/*
 * Base for domain results carrying the server errorCode, which stays 0 unless set.
 */
package belnelix.alexia.cat.domain.entity;

public class BaseDomain {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
