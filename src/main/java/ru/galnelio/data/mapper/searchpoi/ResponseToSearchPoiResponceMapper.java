package ru.galnelio.data.mapper.searchpoi;

import javax.inject.Inject;

/**
 * Holds no fields or methods; it is injectable but maps nothing.
 */
public class ResponseToSearchPoiResponceMapper {

    @Inject
    public ResponseToSearchPoiResponceMapper() {
    }
}
