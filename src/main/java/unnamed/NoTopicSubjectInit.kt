/*
 * Carries one FeedbackSubject as an action whose equality, hash and string form depend only on
 * that subject.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

public class NoTopicSubjectInit(
    public val noTopicSubject: FeedbackSubject,
) : BaseSubjectAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoTopicSubjectInit) return false

        // Two separate instances holding equal subjects compare equal, so they are interchangeable
        // wherever actions are compared or used as keys.
        if (noTopicSubject != other.noTopicSubject) return false

        return true
    }

    override fun hashCode(): Int {
        return noTopicSubject.hashCode()
    }

    override fun toString(): String {
        return "NoTopicSubjectInit(noTopicSubject=$noTopicSubject)"
    }
}
