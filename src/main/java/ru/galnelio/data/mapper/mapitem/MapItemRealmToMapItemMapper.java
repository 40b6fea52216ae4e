/*
 * Turns a stored MapItemRealm into a MapItem domain object field by field, and returns null for
 * null input. The type string goes through MapItemType.fromString, location JSON strings through
 * the injected LocationJsonMapper, and the bounds list through MapBounds.map.
 */
package ru.galnelio.data.mapper.mapitem;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.model.mapitem.MapItemRealm;
import ru.galnelio.domain.entity.mapitem.MapBounds;
import ru.galnelio.domain.entity.mapitem.MapItem;
import ru.galnelio.domain.entity.mapitem.MapItemType;
import ru.galnelio.domain.entity.mapobject.Location;

import unnamed.ActionHandler2;

public class MapItemRealmToMapItemMapper extends ActionHandler2 {

    /**
     * Used only for its static parseLocation, which is called through this instance.
     */
    public final LocationJsonMapper locationJsonMapper;

    @Inject
    public MapItemRealmToMapItemMapper(LocationJsonMapper locationMapper) {
        super();
        this.locationJsonMapper = locationMapper;
    }

    @Override
    public final Object map(Object real) {
        MapItemRealm realmMapItem = (MapItemRealm) real;
        MapItem result = null;

        if (realmMapItem != null) {
            result = new MapItem();
            result.setId(realmMapItem.getId());
            result.setType(MapItemType.fromString(realmMapItem.getType()));
            result.setLatitude(realmMapItem.getLatitude());
            result.setLongitude(realmMapItem.getLongitude());
            result.setZoom(realmMapItem.getZoom());

            // Stays null when the stored list is null or empty, so an empty list is never set.
            // Each string that fails to parse adds a null entry rather than being skipped.
            ArrayList<Location> locations = null;
            if (realmMapItem.getLocations() != null && realmMapItem.getLocations().size() > 0) {
                locations = new ArrayList<>();
                for (String l : realmMapItem.getLocations())
                    locations.add(locationJsonMapper.parseLocation(l));
            }
            result.setIds(realmMapItem.getIds());
            result.setLocations(locations);

            // A null or empty string leaves the location unset instead of being handed to the JSON
            // parser.
            if (realmMapItem.getLocation() != null && !realmMapItem.getLocation().isEmpty())
                result.setLocation(locationJsonMapper.parseLocation(realmMapItem.getLocation()));

            result.setMaxPrice(realmMapItem.getMaxPrice());
            result.setMinPrice(realmMapItem.getMinPrice());
            // MapBounds.map is only reached with at least four values; with fewer, such as three,
            // the bounds stay unset.
            if (realmMapItem.getBounds().size() >= 4)
                result.setMapBounds(MapBounds.map(realmMapItem.getBounds()));
            result.setFreeSpaces(realmMapItem.getFreeSpaces());
            result.setSpaces(realmMapItem.getSpaces());
            result.setPercentFreeSpaces(realmMapItem.getPercentFreeSpaces());
            result.setBlocked(realmMapItem.isBlocked());
            result.setTotal(realmMapItem.getTotal());
            result.setCityId(realmMapItem.getCityId());
        }

        return result;
    }
}
