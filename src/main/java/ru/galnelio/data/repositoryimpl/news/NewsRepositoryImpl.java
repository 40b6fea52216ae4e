package ru.galnelio.data.repositoryimpl.news;

import javax.inject.Inject;

import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper;
import ru.galnelio.data.model.news.NewsRealm;

import unnamed.AbonementSource;
import unnamed.AbonementSourceImpl;
import unnamed.ApiClient;
import unnamed.CityStateSource;
import unnamed.DeferredSource;
import unnamed.EntityProviderWrapper;
import unnamed.LanguageFilter;
import unnamed.LocalService;
import unnamed.NewsRepository;
import unnamed.ParamsSource;
import unnamed.SortEntry;
import unnamed.TaskDispatcher;

/**
 * Реализация репозитория для получения Новостей.
 */
public class NewsRepositoryImpl implements NewsRepository {

    public final EntityProviderWrapper dataProvider;
    public final LocalService realm;
    public final AbonementSource preferences;
    public final ApiClient languageProvider;
    public final NewsRealmToEntityMapper realmToEntityMapper;

    /**
     * Конструктор для создания экземпляра репозитория Новостей с необходимыми зависимостями.
     */

    @Inject
    public NewsRepositoryImpl(EntityProviderWrapper dataProvider,
                              NewsRealmToEntityMapper realmToNewsMapper,
                              AbonementSource preferences,
                              ApiClient languageProvider,
                              LocalService realmService,
                              CityStateSource routesDataStore

    ) {
        this.dataProvider = dataProvider;
        this.realmToEntityMapper = realmToNewsMapper;
        this.preferences = preferences;
        this.languageProvider = languageProvider;
        this.realm = realmService;

    }

    /**
     * Local news is filtered by the current language, and the same language is sent to the server.
     * The two must match, or the remote result will not appear in the local query.
     */
    @Override
    public final DeferredSource fetchNews() {

        String language = ((AbonementSourceImpl) preferences).getLanguage();

        LanguageFilter localQuery = new LanguageFilter(language, 7);
        SortEntry localSort = new SortEntry();
        io.reactivex.Observable localResponse =
                dataProvider.getLocalList(NewsRealm.class,
                        localQuery,
                        localSort,
                        realmToEntityMapper);

        ParamsSource remoteRequest = new ParamsSource(localResponse);

        // Only the "mainNotify" system page block is requested. The language is concatenated
        // without encoding.
        String url = dataProvider.baseUrl.concat("pageblocks")
                .concat("?lang=").concat(language)
                .concat("&names=").concat("mainNotify")
                .concat("&type=").concat("system");

        TaskDispatcher remoteNetwork
                = new TaskDispatcher(this, url, 2);

        return new DeferredSource(remoteRequest, remoteNetwork, 4);
    }
}
