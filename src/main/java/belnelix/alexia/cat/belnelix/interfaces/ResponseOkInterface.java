/*
 * Callback that ErrorTreatmentUtils runs only when a response has error code 0.
 */
package belnelix.alexia.cat.belnelix.interfaces;

public interface ResponseOkInterface {

    void okResponse();
}
