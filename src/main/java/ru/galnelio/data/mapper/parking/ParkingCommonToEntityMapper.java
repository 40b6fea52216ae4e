/*
 * Converts a ParkingCommon into a Parking that carries only the id. Unlike the grant and news
 * mappers, a null input returns null instead of an empty entity.
 */
package ru.galnelio.data.mapper.parking;

import javax.inject.Inject;

import ru.galnelio.data.model.parking.ParkingCommon;
import ru.galnelio.domain.entity.parking.Parking;

import unnamed.ActionHandler2;

public class ParkingCommonToEntityMapper extends ActionHandler2 {

    @Inject public ParkingCommonToEntityMapper() {

    }

    @Override
    public final Object map(Object real) {
        Parking parking = null;

        ParkingCommon pc = (ParkingCommon) real;
        if (pc != null) {
            parking = new Parking();
            parking.setId(pc.getId());
        }

        return parking;
    }
}
