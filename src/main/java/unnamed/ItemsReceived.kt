/*
 * Bundles a list of adapter items and a list of feedback subjects into one Event whose equality,
 * hash and text form are all built from both lists.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

class ItemsReceived(
    val adapterItems: List<Item>,
    val feedbackSubjects: List<FeedbackSubject>
) : Event() {
    override fun toString(): String {
        return "ItemsReceived(adapterItems=" + this.adapterItems + ", feedbackSubjects=" + this.feedbackSubjects + ")"
    }

    override fun hashCode(): Int {
        // Combines the two list hashes as first * 31 + second, so instances that equals treats as
        // the same always hash the same.
        return this.adapterItems.hashCode() * 31 + this.feedbackSubjects.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemsReceived) {
            return false
        }
        val vr: ItemsReceived = other as ItemsReceived
        if (this.adapterItems != vr.adapterItems) {
            return false
        }
        if (this.feedbackSubjects != vr.feedbackSubjects) {
            return false
        }
        return true
    }
}
