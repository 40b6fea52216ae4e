/*
 * Serializable feedback topic made of an integer id and its title, where id 0 means no topic is
 * chosen.
 */
package ru.galnelio.domain.entity.feedback

import java.io.Serializable

data class FeedbackSubject(
    var id: Int,
    var subjectTitle: String
) : Serializable {

    companion object {
        @JvmField val NO_SELECTED_TOPIC_ID = 0
    }
}
