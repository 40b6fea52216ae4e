/*
 * Builds a full domain Parkomat from a ParkomatRealm record. Plain fields are copied, the category
 * is rebuilt as a MapObjectCategory, and the address, location and center strings are parsed
 * through the static parse methods of AddressJsonMapper and LocationJsonMapper. A null record
 * yields null. The category, location and center are set only when present in the record, while
 * the address string is always passed to the parser.
 */
package ru.galnelio.data.mapper.parkomat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.parking.AddressJsonMapper;
import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.parkomat.ParkomatRealm;
import ru.galnelio.domain.entity.category.MapObjectCategory;
import ru.galnelio.domain.entity.category.ZonePurpose;
import ru.galnelio.domain.entity.parkomat.Parkomat;

import unnamed.ActionHandler2;

public class ParkomatRealmToEntityMapper extends ActionHandler2 {

    @NonNull
    public final AddressJsonMapper addressJsonMapper;
    @NonNull
    public final LocationJsonMapper locationJsonMapper;

    @Inject
    public ParkomatRealmToEntityMapper(
            @NonNull final AddressJsonMapper addressJsonMapper,
            @NonNull final LocationJsonMapper locationJsonMapper
    ) {
        this.addressJsonMapper = addressJsonMapper;
        this.locationJsonMapper = locationJsonMapper;
    }

    @Nullable
    @Override
    public final Object map(@Nullable final Object entity) {
        final ParkomatRealm data = (ParkomatRealm) entity;
        Parkomat obj = null;
        if (data != null) {
            obj = new Parkomat();
            obj.setId(data.getId());
            obj.setNumber(data.getNumber());
            obj.setDescription(data.getDescription());
            obj.setContacts(data.getContacts());
            // Without a category record the Parkomat keeps its default category. The zone purpose
            // string is turned into a ZonePurpose through the Kotlin companion's fromString.
            final MapObjectCategoryRealm categoryRealm = data.getCategory();
            if (categoryRealm != null) {
                final String zonePurpose = categoryRealm.getZonePurpose();
                obj.setCategory(new MapObjectCategory(
                        categoryRealm.getId(),
                        categoryRealm.getIconName(),
                        ZonePurpose.Companion.fromString(zonePurpose)
                ));
            }
            obj.setObjectType(data.getObjectType());
            obj.setLatitude(data.getLatitude());
            obj.setLongitude(data.getLongitude());
            obj.setCityId(data.getCityId());
            final String address = data.getAddress();
            // Unlike location and center, the address has no null check, so parseAddress receives
            // null when the record has no address.
            obj.setAddress(AddressJsonMapper.parseAddress(address));
            final String location = data.getLocation();
            // Location and center use the same parseLocation call, and each is skipped when its
            // string is null, leaving that field at its default.
            if (location != null) {
                obj.setLocation(LocationJsonMapper.parseLocation(location));
            }
            final String center = data.getCenter();
            if (center != null) {
                obj.setCenter(LocationJsonMapper.parseLocation(center));
            }
        }
        return obj;
    }
}
