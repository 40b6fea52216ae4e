/*
 * Copies a ReservationEntity's fields one by one into a domain Reservation. The static toEntity
 * holds the conversion, so the list and wrapper mappers can call it directly, and map only casts
 * and delegates to it. A null entity produces an empty Reservation, never null.
 */
package ru.galnelio.data.mapper.reservation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationEntity;
import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger;
import ru.galnelio.domain.entity.reservation.Reservation;

import unnamed.ActionHandler2;

public class ReservationEntityDataMapper extends ActionHandler2 {

    @Inject
    public ReservationEntityDataMapper(
            final DriverItemAndLegalEntityJsonMerger mergerGson,
            final DriverJsonMapper driverMapper
    ) {
    }

    public static Reservation toEntity(final ReservationEntity from) {
        // Made before the null check, which is why callers such as the wrapper mapper can call
        // getters on the result without testing it for null.
        final Reservation to = new Reservation();
        if (from != null) {
            to.setId(from.getId());
            to.setZoneNumber(from.getZoneNumber());
            to.setVrp(from.getVrp());
            to.setAccountId(from.getAccountId());
            to.setEnd(from.getEnd());
            to.setPaymentId(from.getPaymentId());
            to.setPricePerHour(from.getPricePerHour());
            to.setRemainingTime(from.getRemainingTime());
            to.setRenewed(from.isRenewed());
            to.setReturnPaymentId(from.getReturnPaymentId());
            to.setStart(from.getStart());
            to.setVehicleType(from.getVehicleType());
            to.setRenewable(from.isRenewable());
            to.setUpdatable(from.isUpdatable());
        }
        return to;
    }

    @NonNull
    @Override
    public final Object map(@Nullable final Object entity) {
        final ReservationEntity data = (ReservationEntity) entity;
        return toEntity(data);
    }
}
