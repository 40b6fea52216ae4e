/*
 * Converts a ReservationIntervalEntity into a domain ReservationInterval, copying start, end, sum,
 * saving sum and grant id and rebuilding its tariff rule. A null entity gives null.
 */
package ru.galnelio.data.mapper.reservation;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationIntervalEntity;
import ru.galnelio.domain.entity.reservation.ReservationInterval;
import ru.galnelio.domain.entity.reservation.TariffRule;

import unnamed.ActionHandler2;

public class ReservationIntervalsDataMapper extends ActionHandler2 {

    @Inject
    public ReservationIntervalsDataMapper() {
    }

    @Nullable
    @Override
    public final Object map(@Nullable final Object entity) {
        final ReservationIntervalEntity from = (ReservationIntervalEntity) entity;
        ReservationInterval to = null;
        if (from != null) {
            to = new ReservationInterval();
            // When a tariff rule is present, a missing id or price is replaced by the companion's
            // INVALID_ID or INVALID_PRICE, so the TariffRule is always built with non-null
            // numbers. With no tariff rule at all, the interval's rule is left unset.
            if (from.getTariffRule() != null) {
                final Integer id = from.getTariffRule().getId();
                final Integer price = from.getTariffRule().getPrice();
                final TariffRule tariffRule = new TariffRule(id != null
                        ? id
                        : TariffRule.Companion.getINVALID_ID(), price != null
                        ? price
                        : TariffRule.Companion.getINVALID_PRICE());
                to.setTariffRule(tariffRule);
            }
            to.setStart(from.getStart());
            to.setEnd(from.getEnd());
            to.setSum(from.getSum());
            to.setSavingSum(from.getSavingSum());
            to.setGrantId(from.getGrantId());
        }
        return to;
    }
}
