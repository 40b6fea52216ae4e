/*
 * Action carrying the entered feedback text, compared and hashed by that string alone, so two
 * events with the same text are equal.
 */
package unnamed

class TextChanged(
    val feedbackText: String
): BaseSubjectAction() {
    override fun toString(): String {
        return "TextChanged(feedbackText=$feedbackText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextChanged) return false

        if (feedbackText != other.feedbackText) return false

        return true
    }

    override fun hashCode(): Int {
        return feedbackText.hashCode()
    }
}
