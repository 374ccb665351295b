/*
 * Mutable holder for share details: a subject, a label and an array of recipients. Any field may
 * be null. The array is stored and returned as the same reference.
 */
package lib.common;

public final class ShareData {

    private String subject;

    private String shareLabel;

    private String[] recipients;

    public final String getSubject() {
        return subject;
    }

    public final void setSubject(String str) {
        subject = str;
    }

    public final String getShareLabel() {
        return shareLabel;
    }

    public final void setShareLabel(String str) {
        shareLabel = str;
    }

    public final String[] getRecipients() {
        return recipients;
    }

    public final void setRecipients(String[] strArr) {
        recipients = strArr;
    }
}
