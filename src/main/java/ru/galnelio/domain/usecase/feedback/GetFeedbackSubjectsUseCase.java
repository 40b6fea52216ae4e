/*
 * Streams feedback subjects from both the server and the local store: the local list is read
 * through the repository's entity provider, while a remote request for the token provider's
 * language, set up with the repository's result handler, local data store and remote mapper, is
 * flat-mapped through a TaggedDispatcher. Both streams are merged, so local and remote items can
 * interleave.
 */
package ru.galnelio.domain.usecase.feedback;

import javax.inject.Inject;

import ru.galnelio.data.mapper.feedback.FeedbackSubjectRealmToEntityMapper;
import ru.galnelio.data.model.feedback.FeedbackSubjectRealm;
import ru.galnelio.data.repositoryimpl.feedback.FeedbackRepositoryImpl;
import ru.galnelio.dataprovider_realm.RemoteRequest;

import unnamed.UseCase;
import unnamed.TokenProvider;
import unnamed.EntityProviderWrapper;
import unnamed.AppException;
import unnamed.FeedbackRepository;
import unnamed.TaggedDispatcher;
import io.reactivex.Observable;

public class GetFeedbackSubjectsUseCase extends UseCase {

    public final FeedbackRepository feedbackRepository;

    @Inject
    public GetFeedbackSubjectsUseCase(FeedbackRepository feedbackRepository) {
        this.feedbackRepository = feedbackRepository;
    }

    public final Observable getFeedbackSubjects() {
        // The cast requires a FeedbackRepositoryImpl because its provider, mappers and handlers
        // are read directly; another implementation throws ClassCastException.
        FeedbackRepositoryImpl impl = (FeedbackRepositoryImpl) feedbackRepository;
        FeedbackSubjectRealmToEntityMapper realmMapper = impl.realmMapper;
        Observable localList = impl.entityProvider.getLocalList(FeedbackSubjectRealm.class, null, realmMapper);
        String language = ((TokenProvider) impl.tokenProvider).getLanguage();
        EntityProviderWrapper entityProvider = impl.entityProvider;
        // With language "en" the URL is the base URL followed by
        // accounts/me/feedback/subjects?lang=en; a null language makes concat throw
        // NullPointerException.
        String url = entityProvider.baseUrl.concat("accounts/me/feedback/subjects?lang=").concat(language);
        Observable remote = entityProvider.getRemote(new RemoteRequest.Builder<>(url, 0).entityPathRemote("subjects").entityPathLocal("subjects")
                .resultHandler(impl.resultHandler).localDataStore(impl.localDataStore).mapper(impl.remoteMapper).build()).flatMap((io.reactivex.functions.Function) new TaggedDispatcher(this, 6));
        // on error, fall back to the locally stored subjects
        return Observable.merge(remote, localList).onErrorResumeNext(AppException.fallbackTo(localList));
    }
}
