/*
 * Converts a stored ZoneRealm into a Zone entity. Scalar fields are copied directly and the type
 * string goes through ZoneType.fromString. The location, center and prices JSON are parsed with
 * the two injected mappers. Both map overloads end in toZoneEntity, which returns an empty Zone,
 * not null, for a null input.
 */
package ru.galnelio.data.mapper.zone;

import javax.inject.Inject;

import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.price.PricesJsonMapper;
import ru.galnelio.data.model.zone.ZoneRealm;
import ru.galnelio.domain.entity.zone.Zone;
import ru.galnelio.domain.entity.zone.ZoneType;

import unnamed.ActionHandler2;

public class ZoneRealmToEntityMapper extends ActionHandler2 {

    /**
     * locationMapper parses both the location and the center text. pricesMapper parses only the
     * prices JSON.
     */
    public final LocationJsonMapper locationMapper;
    public final PricesJsonMapper pricesMapper;

    @Inject
    public ZoneRealmToEntityMapper(LocationJsonMapper locationMapper, PricesJsonMapper pricesMapper) {
        this.locationMapper = locationMapper;
        this.pricesMapper = pricesMapper;
    }

    public final Zone toZoneEntity(ZoneRealm zoneRealm) {
        Zone zone = new Zone();
        if (zoneRealm != null) {
            zone.setId(zoneRealm.getId());
            zone.setDescription(zoneRealm.getDescription());
            zone.setType(ZoneType.fromString(zoneRealm.getType()));
            zone.setNumber(zoneRealm.getNumber());
            zone.setCityId(zoneRealm.getCityId());
            // Location, center, prices and nearby social objects are set only when the stored
            // value is non-null. For any that are absent, the Zone keeps its own default instead
            // of receiving null.
            if (zoneRealm.getLocation() != null) {
                zone.setLocation(locationMapper.parseLocation(zoneRealm.getLocation()));
            }
            if (zoneRealm.getCenter() != null) {
                zone.setCenter(locationMapper.parseLocation(zoneRealm.getCenter()));
            }
            if (zoneRealm.getPricesJson() != null) {
                zone.setPrices(pricesMapper.parsePrices(zoneRealm.getPricesJson()));
            }
            if (zoneRealm.getNearSocialObjects() != null) {
                zone.setNearSocialObjects(zoneRealm.getNearSocialObjects());
            }
        }
        return zone;
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        // Any argument that is not a ZoneRealm makes this cast throw ClassCastException.
        return map((ZoneRealm) arg);
    }

    public final Zone map(ZoneRealm zone) {
        return toZoneEntity(zone);
    }
}
