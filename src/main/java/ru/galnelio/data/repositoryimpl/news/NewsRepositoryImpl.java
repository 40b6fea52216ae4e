package ru.galnelio.data.repositoryimpl.news;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper;
import ru.galnelio.data.model.news.NewsRealm;
import ru.galnelio.data.transformer.NewsJsonTransformer;
import ru.galnelio.domain.entity.news.News;
import ru.galnelio.domain.entity.news.NewsSource;

import unnamed.AbonementSource;
import unnamed.AbonementSourceImpl;
import unnamed.ApiClient;
import unnamed.ApiClientImpl;
import unnamed.CityStateSource;
import unnamed.EntityProviderWrapper;
import unnamed.LanguageFilter;
import unnamed.LocalService;
import unnamed.NewsRepository;
import unnamed.OptionalValue;
import unnamed.ParamsSource;
import unnamed.RealmProvider;
import unnamed.SortEntry;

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

    /** Marks the stored news item [id] read (no server call). */
    @Override
    public final Completable markNewsRead(int id) {
        return dataProvider.updateLocal(NewsRealm.class,
                (io.reactivex.functions.Function<io.realm.RealmQuery<?>, Object>) query -> query.equalTo("id", id),
                (io.reactivex.functions.Consumer<Object>) item -> ((NewsRealm) item).setUnread(false));
    }

    /** The stored news in the current language, newest first (the same query as [fetchNews]). */
    @Override
    public final io.reactivex.Observable<OptionalValue<Object>> getLocalNews() {
        String language = ((AbonementSourceImpl) preferences).getLanguage();
        return dataProvider.getLocalList(NewsRealm.class, new LanguageFilter(language, 7), new SortEntry(), realmToEntityMapper);
    }

    /** Deletes the stored news whose timestamp is before [time]. */
    @Override
    public final Completable removeNewsOlderThan(long time) {
        return dataProvider.deleteLocal(NewsRealm.class,
                (io.reactivex.functions.Function<io.realm.RealmQuery<?>, Object>) query -> query.lessThan("timestamp", time));
    }

    /**
     * Local news is filtered by the current language, and the same language is sent to the server.
     * The two must match, or the remote result will not appear in the local query.
     */
    @Override
    public final Completable fetchNews() {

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
        String path = "pageblocks"
                .concat("?lang=").concat(language)
                .concat("&names=").concat("mainNotify")
                .concat("&type=").concat("system");

        // The stored news are read once; then the server's page blocks are loaded (from the city
        // authorized now: dataProvider.baseUrl is the one of the start), matched against them and stored.
        return remoteRequest.flatMapCompletable(localNews ->
                ((ApiClientImpl) languageProvider)
                        .loadJson(0, path, new HashMap<>(), new HashMap<>(), this)
                        .flatMapCompletable(json -> saveNews((OptionalValue) localNews, json)));
    }

    /**
     * Only when news are stored is the first REST API item (and the id of the first stored item)
     * passed to the transformer, so an unchanged block keeps its id and read state; otherwise the
     * last news id stays 0. Throws JSONException when the answer has no "pageBlocks" array.
     */
    private Completable saveNews(OptionalValue localNews, JSONObject json) throws JSONException {
        News restApiNews = null;
        int lastNewsId = 0;
        List stored = localNews.isEmpty() ? null : (List) localNews.get();
        if (stored != null && !stored.isEmpty()) {
            for (Object item : stored) {
                if (((News) item).getSource() == NewsSource.REST_API) {
                    restApiNews = (News) item;
                    break;
                }
            }
            lastNewsId = ((News) stored.get(0)).getId();
        }
        JSONArray jsonArray = json.getJSONArray("pageBlocks");
        new NewsJsonTransformer(preferences, restApiNews, lastNewsId).convertJsonArray(jsonArray);
        return Completable.fromAction(() -> ((RealmProvider) realm).saveJson(NewsRealm.class, jsonArray).execute());
    }
}
