/*
 * Use case whose injected constructor only stores the news repository and an AbonementSource as
 * newsSource; it declares nothing else.
 */
package ru.galnelio.domain.usecase.news;

import javax.inject.Inject;

import unnamed.AbonementSource;
import unnamed.UseCase;
import unnamed.NewsRepository;

public class GetRestApiNewsUseCase extends UseCase {

    public final NewsRepository newsRepository;
    public final AbonementSource newsSource;

    @Inject
    public GetRestApiNewsUseCase(NewsRepository newsRepository, AbonementSource newsSource) {
        this.newsRepository = newsRepository;
        this.newsSource = newsSource;
    }

}
