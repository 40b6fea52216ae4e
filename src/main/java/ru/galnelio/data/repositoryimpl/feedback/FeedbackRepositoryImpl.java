package ru.galnelio.data.repositoryimpl.feedback;

import javax.inject.Inject;

import ru.galnelio.data.mapper.feedback.FeedbackSubjectRealmToEntityMapper;
import ru.galnelio.data.mapper.feedback.RemoteObjectToFeedbackSubjectMapper;

import unnamed.EntityProviderWrapper;
import unnamed.FeedbackRepository;
import unnamed.SystemLocaleRepository;

/**
 * Implementation of {@link FeedbackRepository}: the subjects that the user can write to support
 * about ("accounts/me/feedback/subjects", in the user's language). The server's subjects are
 * parsed by {@link #resultHandler}, kept by {@link #localDataStore} and read back through
 * {@link #realmMapper}.
 */
public class FeedbackRepositoryImpl implements FeedbackRepository {

    public final EntityProviderWrapper entityProvider;
    /** The same provider as {@link #entityProvider}, under the name that deletes stale subjects. */
    public final EntityProviderWrapper storage;
    public final FeedbackLocalDataStore localDataStore;
    /** Gives the language that the subjects are asked for in. */
    public final SystemLocaleRepository tokenProvider;
    public final RemoteObjectToFeedbackSubjectMapper remoteMapper;
    public final FeedbackSubjectRealmToEntityMapper realmMapper;
    public final FeedbackListResultHandler resultHandler;

    @Inject
    public FeedbackRepositoryImpl(EntityProviderWrapper entityProvider,
                                  FeedbackLocalDataStore localDataStore,
                                  SystemLocaleRepository tokenProvider,
                                  RemoteObjectToFeedbackSubjectMapper remoteMapper,
                                  FeedbackSubjectRealmToEntityMapper realmMapper,
                                  FeedbackListResultHandler resultHandler) {
        this.entityProvider = entityProvider;
        this.storage = entityProvider;
        this.localDataStore = localDataStore;
        this.tokenProvider = tokenProvider;
        this.remoteMapper = remoteMapper;
        this.realmMapper = realmMapper;
        this.resultHandler = resultHandler;
    }
}
