/*
 * Immutable record of one communication: a type code, its id, the sender's guid, name and icon, a
 * subject and a date. Every value is set once through the constructor and only read back through
 * getters. The date stays a plain string, so any parsing or formatting belongs to the caller.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Communication {

    private final int communicationType;
    private final String communicationId;
    private final String senderGuid;
    private final String senderName;
    private final String senderIcon;
    private final String subject;
    private final String date;

    public Communication(int communicationType, String communicationId, String senderGuid, String senderName,
                         String senderIcon, String subject, String date) {
        this.communicationType = communicationType;
        this.communicationId = communicationId;
        this.senderGuid = senderGuid;
        this.senderName = senderName;
        this.senderIcon = senderIcon;
        this.subject = subject;
        this.date = date;
    }

    public int getCommunicationType() {
        return communicationType;
    }

    public String getCommunicationId() {
        return communicationId;
    }

    public String getSenderGuid() {
        return senderGuid;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderIcon() {
        return senderIcon;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }
}
