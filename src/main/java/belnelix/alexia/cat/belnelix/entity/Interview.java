/*
 * Immutable interview record with a type, a guid, a teacher, a date string and an int state.
 * STATE_PENDING (0) and STATE_ACCEPTED (1) name two state values. The constructor does not check
 * state against them, so any int is stored as given.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Interview {

    public static final int STATE_PENDING = 0;
    public static final int STATE_ACCEPTED = 1;

    private final int type;
    private final String guidInterview;
    private final String teacher;
    private final String date;
    private final int state;

    public Interview(int type, String guidInterview, String teacher, String date, int state) {
        this.type = type;
        this.guidInterview = guidInterview;
        this.teacher = teacher;
        this.date = date;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public String getGuidInterview() {
        return guidInterview;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getDate() {
        return date;
    }

    public int getState() {
        return state;
    }
}
