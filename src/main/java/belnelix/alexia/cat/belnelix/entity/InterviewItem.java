/*
 * Wraps a raw list. getInterview casts the element at a position to Interview and throws if that
 * element is another type or the index is out of range.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class InterviewItem {

    private final List listInterviews;

    public InterviewItem(List listInterviews) {
        this.listInterviews = listInterviews;
    }

    public List getListInterviews() {
        return listInterviews;
    }

    public Interview getInterview(int position) {
        return (Interview) listInterviews.get(position);
    }
}
