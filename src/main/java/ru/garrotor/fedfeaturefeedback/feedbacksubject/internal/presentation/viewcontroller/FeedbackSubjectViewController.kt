/*
 * Connects the feedback-subject screen to a FeatureStore through the base view controller, passing
 * null as the second argument, and dispatches a Resumed event whenever the screen resumes.
 */
package ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.FeatureStore
import unnamed.FeedbackSubjectEvent
import unnamed.FeedbackSubjectState

class FeedbackSubjectViewController(store: FeatureStore) :
    BaseViewController<FeedbackSubjectState, FeedbackSubjectEvent, ComponentOwner>(store, null) {

    override fun onResumed() {
        dispatch(FeedbackSubjectEvent.Resumed)
    }
}
