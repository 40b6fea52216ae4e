package ru.galnelio.data.repositoryimpl.mapitem;

import javax.inject.Inject;

/*
 * object mapper */
public class MapItemClusterToJsonObjectMapper {

    /**
     * Object mapper.
     */
    @Inject
    public MapItemClusterToJsonObjectMapper(LocationToJsonObjectMapper locationToJsonObjectMapper,
                                           MapBoundsToJsonObjectMapper mapBoundsToJsonObjectMapper) {

    }
}
