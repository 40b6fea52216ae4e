/*
 * Action carrying a feedback subject that may be null. Equality compares subjects, and toString
 * labels it SubjectReceived.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

class SubjectReceivedAction(val subject: FeedbackSubject?) : BaseSubjectAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubjectReceivedAction) return false

        if (subject != other.subject) return false

        return true
    }

    override fun hashCode(): Int {
        // A null subject hashes to 0, and two actions with null subjects compare equal.
        return subject?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SubjectReceived(subject=$subject)"
    }


}
