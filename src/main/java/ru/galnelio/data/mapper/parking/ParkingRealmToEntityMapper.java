/*
 * Builds a Parking domain object from a stored ParkingRealm, and returns null for null input.
 * Plain fields are copied directly. JSON-encoded strings for address, location, center, spaces and
 * congestion are parsed by the injected mappers, the zone goes through ZoneRealmToEntityMapper,
 * and the category is rebuilt from its stored parts. Optional values that are absent leave the
 * matching Parking fields at their defaults.
 */
package ru.galnelio.data.mapper.parking;

import javax.inject.Inject;

import ru.galnelio.data.mapper.mapobject.CongestionMapper;
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.mapobject.SpaceMapper;
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper;
import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.domain.entity.category.MapObjectCategory;
import ru.galnelio.domain.entity.category.ZonePurpose;
import ru.galnelio.domain.entity.mapobject.Congestion;
import ru.galnelio.domain.entity.mapobject.Location;
import ru.galnelio.domain.entity.mapobject.Spaces;
import ru.galnelio.domain.entity.parking.Parking;

import unnamed.ActionHandler2;

public class ParkingRealmToEntityMapper extends ActionHandler2 {

    /**
     * The four JSON mappers are used only through their static parse methods; zoneMapper supplies
     * toZoneEntity.
     */
    public final AddressJsonMapper addressMapper;
    public final LocationJsonMapper locationMapper;
    public final SpaceMapper spaceMapper;
    public final CongestionMapper congestionMapper;
    public final ZoneRealmToEntityMapper zoneMapper;

    @Inject
    public ParkingRealmToEntityMapper(AddressJsonMapper addressMapper, LocationJsonMapper locationMapper,
                                      SpaceMapper spaceMapper, CongestionMapper congestionMapper,
                                      ZoneRealmToEntityMapper zoneMapper){
        super();
        this.addressMapper = addressMapper;
        this.locationMapper = locationMapper;
        this.spaceMapper = spaceMapper;
        this.congestionMapper = congestionMapper;
        this.zoneMapper = zoneMapper;
    }

    @Override
    public final Object map(Object real) {
        Parking parking = null;

        ParkingRealm realmParking = (ParkingRealm) real;
        if (realmParking != null) {
            parking = new Parking();
            parking.setId(realmParking.getId());
            parking.setName(realmParking.getName());
            parking.setDescription(realmParking.getDescription());
            parking.setContacts(realmParking.getContacts());

            MapObjectCategoryRealm category = realmParking.getCategory();
            if (category != null) {
                // The zone purpose string becomes a ZonePurpose through its companion fromString.
                // A null category leaves the Parking category unset.
                parking.setCategory(new MapObjectCategory(category.getId(),
                        category.getIconName(), ZonePurpose.Companion.fromString(category.getZonePurpose())));
            }

            parking.setObjectType(realmParking.getObjectType());
            parking.setLatitude(realmParking.getLatitude());
            parking.setLongitude(realmParking.getLongitude());
            parking.setSubway(realmParking.getSubway());
            parking.setParkOutDate(realmParking.getParkOutDate());
            parking.setPhotoUrl(realmParking.getPhotoUrl());
            // The address is passed even when null, because parseAddress returns null for null
            // input; an unparsable address also becomes null.
            parking.setAddress(addressMapper.parseAddress(realmParking.getAddress()));
            parking.setCityId(realmParking.getCityId());

            String locationJson = realmParking.getLocation();
            // A null string skips parsing. A string that is not valid JSON, or that lacks a type,
            // still sets the location to null.
            if (locationJson != null){
                Location location = locationMapper.parseLocation(locationJson);
                parking.setLocation(location);
            }

            String centerJson = realmParking.getCenter();
            // The center is parsed the same way as the location, with its own null check.
            if (centerJson != null){
                Location center = locationMapper.parseLocation(centerJson);
                parking.setCenter(center);
            }

            String spacesJson = realmParking.getSpaces();
            if (spacesJson != null){
                Spaces spaces = spaceMapper.parseSpaces(spacesJson);
                parking.setSpaces(spaces);
            }

            String congestionJson = realmParking.getCongestion();
            if (congestionJson != null){
                // Congestion also skips the empty string, so only non-empty text reaches the
                // parser.
                if (!congestionJson.equals("")) {
                    Congestion congestion = congestionMapper.parseCongestion(congestionJson);
                    parking.setCongestion(congestion);
                }
            }

            // The zone is mapped only when present; otherwise the Parking zone is left unset.
            if (realmParking.getZone() != null){
                parking.setZone(zoneMapper.toZoneEntity(realmParking.getZone()));
            }

            // Blocked is stored as a nullable integer. Null leaves the flag untouched, 0 gives
            // false, and any other value, such as 1, gives true.
            Integer block = realmParking.getBlocked();
            if (block != null) {
                parking.setBlocked(block != 0);
            }

        }

        return parking;
    }
}
