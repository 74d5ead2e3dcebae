/*
 * Callbacks to accept or cancel an interview, each identified by its guid.
 */
package belnelix.alexia.cat.belnelix.interfaces;

public interface InterviewChangeState {

    void onAcceptInterview(String guidInterview);

    void onCancelInterview(String guidInterview);
}
