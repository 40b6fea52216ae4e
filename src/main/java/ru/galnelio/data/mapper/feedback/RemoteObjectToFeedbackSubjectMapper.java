package ru.galnelio.data.mapper.feedback;

import javax.inject.Inject;

import ru.galnelio.domain.entity.feedback.FeedbackSubject;

import unnamed.ActionHandler2;

/**
 * A plain cast; the value must already be a FeedbackSubject or be null.
 */
public class RemoteObjectToFeedbackSubjectMapper extends ActionHandler2 {
//region Constructor
    @Inject public RemoteObjectToFeedbackSubjectMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply(arg);
    }

    public final FeedbackSubject apply(Object o) {
        // Throws ClassCastException for any other type.
        return (FeedbackSubject) o;
    }
//endregion
}
