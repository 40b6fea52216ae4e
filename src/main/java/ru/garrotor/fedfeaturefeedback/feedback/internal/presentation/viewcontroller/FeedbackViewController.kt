/*
 * Wires the feedback screen's store into the base view controller and dispatches
 * FeedbackViewAction through the inherited dispatch whenever the screen resumes.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.FeedbackState
import unnamed.FeedbackStore
import unnamed.BaseSubjectAction
import unnamed.FeedbackViewAction

/**
 * VC экрана обратной связи.
 * @param store Стор
 */
internal class FeedbackViewController(
    store: FeedbackStore
) : BaseViewController<FeedbackState, BaseSubjectAction, ComponentOwner>(
    store,
    null
) {

    /**
     * This runs on every resume, not just the first, so the action is sent again each time the
     * screen comes back.
     */
    public override fun onResumed() {
        dispatch(FeedbackViewAction)
    }
}
