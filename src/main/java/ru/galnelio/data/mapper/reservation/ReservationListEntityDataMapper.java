/*
 * Adds list mapping on top of ReservationEntityDataMapper, turning each ReservationEntity of a raw
 * list into a Reservation in the same order.
 */
package ru.galnelio.data.mapper.reservation;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationEntity;
import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger;
import ru.galnelio.domain.entity.reservation.Reservation;

/**
 * Резервация
 */
public class ReservationListEntityDataMapper extends ReservationEntityDataMapper {

    @Inject
    public ReservationListEntityDataMapper(
            final DriverJsonMapper driverMapper,
            final DriverItemAndLegalEntityJsonMerger mergerGson
    ) {
        // The parent constructor takes its parameters in the opposite order, so the two arguments
        // are swapped when passed up.
        super(mergerGson, driverMapper);
    }

    @NonNull
    public final List mapList(@NonNull final List entityList) {
        final List<Reservation> list = new ArrayList<>();
        // The raw list is cast without a check. An element of another type fails here with
        // ClassCastException, and a null element becomes an empty Reservation through toEntity.
        for (final ReservationEntity item : (List<ReservationEntity>) entityList) {
            final Reservation obj = ReservationEntityDataMapper.toEntity(item);
            list.add(obj);
        }
        return list;
    }
}
