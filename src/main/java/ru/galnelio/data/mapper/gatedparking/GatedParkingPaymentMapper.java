/*
 * Maps a stored object to a GatedParkingPayment by casting it; no fields are copied, so the same
 * instance comes back.
 */
package ru.galnelio.data.mapper.gatedparking;

import javax.inject.Inject;

import ru.galnelio.domain.entity.GatedParkingPayment;

import unnamed.ActionHandler2;

public class GatedParkingPaymentMapper extends ActionHandler2 {

    @Inject
    public GatedParkingPaymentMapper() {

    }

    @Override
    public final Object map(Object real) {
        return (GatedParkingPayment) real;
    }

}
