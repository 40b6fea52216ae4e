/*
 * Wraps a converted Reservation and the payment details from a ReservationWrapperEntity into a
 * ReservationWrapper. The reservation goes through the static
 * ReservationEntityDataMapper.toEntity. Its vrp and vrp format are then filled from the attached
 * vehicle where the reservation lacks them. Balance, payment sum, return sum, payment URL and
 * transaction id are copied as they are.
 */
package ru.galnelio.data.mapper.reservation;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationWrapperEntity;
import ru.galnelio.domain.entity.account.VrpFormat;
import ru.galnelio.domain.entity.reservation.Reservation;
import ru.galnelio.domain.entity.reservation.ReservationWrapper;

import unnamed.ActionHandler2;

/**
 * Обертка резервации
 */
public class ReservationWrapperEntityDataMapper extends ActionHandler2 {

    @NonNull
    public final ReservationEntityDataMapper reservationMapper;

    @Inject
    public ReservationWrapperEntityDataMapper(@NonNull final ReservationEntityDataMapper reservationMapper) {
        this.reservationMapper = reservationMapper;
    }

    @NonNull
    @Override
    public final Object map(@NonNull final Object entity) {
        // The input must be non-null, because a null entity fails at getReservation. A null inner
        // reservation still gives an empty Reservation.
        final ReservationWrapperEntity from = (ReservationWrapperEntity) entity;
        final Reservation reservation = ReservationEntityDataMapper.toEntity(from.getReservation());
        // The vehicle only fills gaps: a null vrp or a format still at UNKNOWN is replaced. Each
        // is checked on its own, so a reservation may take one value from the vehicle and keep the
        // other.
        if (reservation.getVrp() == null && from.getVehicle() != null) {
            reservation.setVrp(from.getVehicle().getVrp());
        }
        if (reservation.getVrpFormat() == VrpFormat.UNKNOWN && from.getVehicle() != null) {
            reservation.setVrpFormat(from.getVehicle().getVrpFormat());
        }
        final ReservationWrapper to = new ReservationWrapper();
        to.setReservation(reservation);
        to.setBalance(from.getBalance());
        to.setPaymentSum(from.getPaymentSum());
        to.setReturnSum(from.getReturnSum());
        to.setPaymentUrl(from.getPaymentUrl());
        to.setTransactionId(from.getTransactionId());
        return to;
    }
}
