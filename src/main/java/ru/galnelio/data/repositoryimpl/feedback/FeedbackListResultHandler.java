package ru.galnelio.data.repositoryimpl.feedback;

import javax.inject.Inject;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.dataprovider_realm.ListResultHandler;

/**
 * Parses the server's feedback "subjects" into {@link RemoteObject}s (their ids); the subjects
 * themselves are kept by {@link FeedbackLocalDataStore}.
 */
public class FeedbackListResultHandler extends ListResultHandler<RemoteObject> {

    @Inject
    public FeedbackListResultHandler() {
        super(RemoteObject.class);
    }
}
