/*
 * An implementation of SearchPoiRepository that receives a Yandex MapKit SearchManager and a
 * response mapper through injection. The class declares no methods beyond its constructor, which
 * keeps both in public final fields.
 */
package ru.galnelio.data.repositoryimpl.search;

import com.yandex.mapkit.search.SearchManager;

import javax.inject.Inject;

import ru.galnelio.data.mapper.searchpoi.ResponseToSearchPoiResponceMapper;

import unnamed.SearchPoiRepository;

/**
 * {@link SearchPoiRepository SearchPoiRepository} implementation
 */
public class SearchPoiRepositoryImpl implements SearchPoiRepository {
    public final SearchManager searchManager;
    public final ResponseToSearchPoiResponceMapper responseMapper;

    @Inject
    public SearchPoiRepositoryImpl(SearchManager searchManager,
                                   ResponseToSearchPoiResponceMapper responseMapper) {
        this.searchManager = searchManager;
        this.responseMapper = responseMapper;
    }
}
