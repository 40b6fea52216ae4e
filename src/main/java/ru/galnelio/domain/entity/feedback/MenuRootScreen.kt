/*
 * Closed set of serializable root screens, whose Feedback screen defaults to an empty-titled
 * no-topic subject and no desired subject name.
 */
package ru.galnelio.domain.entity.feedback

import java.io.Serializable

sealed class MenuRootScreen: Serializable {

    class Feedback(
        val defaultFeedbackSubject: FeedbackSubject = FeedbackSubject(FeedbackSubject.NO_SELECTED_TOPIC_ID, ""),
        val desiredSubjectName: String? = null
    ) : MenuRootScreen()
}
