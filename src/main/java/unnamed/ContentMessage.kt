/*
 * Content event carrying a text and a Date, with equals, hashCode and toString all built from both
 * fields.
 */
package unnamed

import java.util.Date

public final class ContentMessage(content: String, date: Date) : ContentEvent() {
    public final val content: String
    public final val date: Date

    init {
        this.content = content;
        this.date = date;
    }

    public override fun toString(): String {
        return "Content(content=" + this.content + ", date=" + this.date + ")";
    }

    /**
     * Content's hash times 31 plus the Date hash, which matches the two fields that equals
     * compares.
     */
    public override fun hashCode(): Int {
        return this.content.hashCode() * 31 + this.date.hashCode();
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is ContentMessage) {
            return false;
        } else {
            val otherMessage: ContentMessage = other;
            if (this.content != otherMessage.content) {
                return false;
            } else {
                // Date equality compares the millisecond instant, so two distinct Date objects for
                // the same moment are equal.
                return this.date == otherMessage.date;
            }
        }
    }
}
