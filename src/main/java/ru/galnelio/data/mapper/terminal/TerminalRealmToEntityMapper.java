/*
 * Converts a stored TerminalRealm into a Terminal entity. Plain fields are copied directly and the
 * category row becomes a MapObjectCategory. The payment-type text is parsed as a JSON array. The
 * address, location and center texts go to the injected JSON mappers. A null input gives null.
 */
package ru.galnelio.data.mapper.terminal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.parking.AddressJsonMapper;
import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.terminal.TerminalRealm;
import ru.galnelio.domain.entity.category.MapObjectCategory;
import ru.galnelio.domain.entity.category.ZonePurpose;
import ru.galnelio.domain.entity.terminal.PaymentType;
import ru.galnelio.domain.entity.terminal.Terminal;

import unnamed.ActionHandler2;

public class TerminalRealmToEntityMapper extends ActionHandler2 {

    public final AddressJsonMapper addressMapper;
    public final LocationJsonMapper locationMapper;

    @Inject
    public TerminalRealmToEntityMapper(AddressJsonMapper addressMapper, LocationJsonMapper locationMapper) {
        this.addressMapper = addressMapper;
        this.locationMapper = locationMapper;
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return map((TerminalRealm) arg);
    }

    public final Terminal map(TerminalRealm val) {
        Terminal entity = null;
        if (val != null) {
            entity = new Terminal();
            entity.setId(val.getId());
            entity.setDescription(val.getDescription());
            MapObjectCategoryRealm category = val.getCategory();
            // A terminal stored without a category keeps whatever category a new Terminal starts
            // with. The zone-purpose string is resolved through ZonePurpose.Companion.fromString.
            if (category != null) {
                entity.setCategory(new MapObjectCategory(category.getId(), category.getIconName(), ZonePurpose.Companion.fromString(category.getZonePurpose())));
            }
            // Payment types
            List<PaymentType> paymentTypes = new ArrayList<>();
            if (val.getPaymentTypes() != null) {
                try {
                    // The column holds a JSON array of strings, one element per payment type. For
                    // example, text of the form ["x","y"] gives two PaymentType values in that
                    // order.
                    JSONArray jsonArray = new JSONArray(val.getPaymentTypes());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        paymentTypes.add(PaymentType.fromString(jsonArray.getString(i)));
                    }
                } catch (JSONException e) {
                    // A JSONException is only printed, and entries added before it stay in the
                    // list. If the text is not an array at all, the terminal ends up with an empty
                    // list.
                    e.printStackTrace();
                }
            }
            // Set even when the column is null, so the entity always gets a list, possibly empty,
            // never null.
            entity.setPaymentTypes(paymentTypes);
            // Address
            entity.setAddress(addressMapper.parseAddress(val.getAddress()));
            // Location
            if (val.getLocation() != null) {
                // Location and center are parsed only when present. Otherwise the entity keeps its
                // default for them.
                entity.setLocation(locationMapper.parseLocation(val.getLocation()));
            }
            // Center
            if (val.getCenter() != null) {
                entity.setCenter(locationMapper.parseLocation(val.getCenter()));
            }
            // Latitude
            entity.setLatitude(val.getLatitude());
            // Longitude
            entity.setLongitude(val.getLongitude());
            // City ID
            entity.setCityId(val.getCityId());
        }
        return entity;
    }
}
