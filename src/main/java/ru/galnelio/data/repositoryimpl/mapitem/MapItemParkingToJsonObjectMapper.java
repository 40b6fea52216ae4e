/*
 * Holds the injected location and map-bounds mappers in public fields and performs no mapping of
 * its own.
 */
package ru.galnelio.data.repositoryimpl.mapitem;

import javax.inject.Inject;

/*
 * object mapper */
public class MapItemParkingToJsonObjectMapper {

    /**
     * LocationToJsonObjectMapper.toJsonObject is static, so it can be called without this
     * instance.
     */
    public final LocationToJsonObjectMapper locationMapper;
    public final MapBoundsToJsonObjectMapper mapBoundsMapper;

    /** Object mapper.
     */
    @Inject
    public MapItemParkingToJsonObjectMapper(LocationToJsonObjectMapper locationMapper,
                                           MapBoundsToJsonObjectMapper mapBoundsMapper) {

        this.locationMapper = locationMapper;
        this.mapBoundsMapper = mapBoundsMapper;
    }
}
