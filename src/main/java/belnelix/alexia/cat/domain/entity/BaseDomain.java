package belnelix.alexia.cat.domain.entity;

/**
 * Base of every domain entity: 0 means no error, -2 that the request failed, any other value is
 * the error code the server answered.
 */
public class BaseDomain {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
