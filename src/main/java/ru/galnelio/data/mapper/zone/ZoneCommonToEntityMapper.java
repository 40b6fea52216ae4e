/*
 * Builds a Zone that holds only the id of a RemoteObject. A null input returns null.
 */
package ru.galnelio.data.mapper.zone;

import javax.inject.Inject;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.domain.entity.zone.Zone;

import unnamed.ActionHandler2;

public class ZoneCommonToEntityMapper extends ActionHandler2 {

    @Inject
    public ZoneCommonToEntityMapper() {
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        // Any non-RemoteObject argument makes this cast throw ClassCastException. Null passes
        // through and yields null.
        return map((RemoteObject) arg);
    }

    public final Zone map(RemoteObject val) {
        Zone entity = null;
        if (val != null) {
            entity = new Zone();
            entity.setId(val.getId());
        }
        return entity;
    }
}
