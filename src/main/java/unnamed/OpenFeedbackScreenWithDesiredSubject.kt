/*
 * A ScreenAction asking to open the feedback screen with a preset subject. Equality and hash go by
 * the subject string, so two requests for the same subject compare equal.
 */
package unnamed

class OpenFeedbackScreenWithDesiredSubject(val desiredSubject: String) : ScreenAction() {
    override fun toString(): String {
        return "OpenFeedbackScreenWithDesiredSubject(desiredSubject=$desiredSubject)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFeedbackScreenWithDesiredSubject) return false

        if (desiredSubject != other.desiredSubject) return false

        return true
    }

    override fun hashCode(): Int {
        return desiredSubject.hashCode()
    }
}
