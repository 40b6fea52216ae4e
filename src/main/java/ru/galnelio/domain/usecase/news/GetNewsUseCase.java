package ru.galnelio.domain.usecase.news;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbonementSource;
import unnamed.UseCase;
import unnamed.NewsRepository;
import unnamed.OptionalValue;
import unnamed.NewsListLoaded;
import unnamed.ScreenState;

/**
 * The stored news list as the news screen's loaded state.
 */
public class GetNewsUseCase extends UseCase {

    public final NewsRepository newsRepository;
    public final AbonementSource newsSource;
    @Inject
    public GetNewsUseCase(NewsRepository newsRepository, AbonementSource newsSource) {
        this.newsRepository = newsRepository;
        this.newsSource = newsSource;
    }

    /**
     * The server's news fetched and stored first (a failed fetch leaves the stored ones), then the
     * stored news (newest first) as NewsListLoaded, again after each change of the store.
     */
    @SuppressWarnings("unchecked")
    public Observable<ScreenState> invoke() {
        Observable<OptionalValue<Object>> local = newsRepository.getLocalNews();
        return newsRepository.fetchNews().andThen(local).onErrorResumeNext(local)
                .map(value -> (ScreenState) new NewsListLoaded(
                        value.isEmpty() ? Collections.<Object>emptyList() : (List<Object>) value.get()));
    }
}
