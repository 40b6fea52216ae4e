/*
 * Turns a stored feedback subject into a FeedbackSubject built from its id and subject text, with
 * map as the cast entry point for the data providers.
 */
package ru.galnelio.data.mapper.feedback;

import javax.inject.Inject;

import ru.galnelio.data.model.feedback.FeedbackSubjectRealm;
import ru.galnelio.domain.entity.feedback.FeedbackSubject;

import unnamed.ActionHandler2;

public class FeedbackSubjectRealmToEntityMapper extends ActionHandler2 {

//region Constructor
    @Inject public FeedbackSubjectRealmToEntityMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply((FeedbackSubjectRealm) arg);
    }

    public final FeedbackSubject apply(FeedbackSubjectRealm feedbackSubjectRealm) {
        // Unlike the mappers here that return an empty entity, a null input gives null, so callers
        // must check the result.
        FeedbackSubject feedbackSubject = null;
        if (feedbackSubjectRealm != null)
            feedbackSubject = new FeedbackSubject(feedbackSubjectRealm.getId(), feedbackSubjectRealm.getSubject());
        return feedbackSubject;
    }
//endregion
}
