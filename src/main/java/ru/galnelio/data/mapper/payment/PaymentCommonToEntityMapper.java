/*
 * Turns a PaymentCommon into a domain Payment holding only the id.
 */
package ru.galnelio.data.mapper.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.payment.PaymentCommon;
import ru.galnelio.domain.entity.payment.Payment;

import unnamed.ActionHandler2;

/**
 * Платеж (базовые данные)
 */
public class PaymentCommonToEntityMapper extends ActionHandler2 {

    @Inject
    public PaymentCommonToEntityMapper() {
    }

    @NonNull
    @Override
    public final Object map(@Nullable final Object entity) {
        final PaymentCommon data = (PaymentCommon) entity;
        // Unlike the parkomat mappers, this one always creates the Payment, so a null input yields
        // an empty Payment, never null, matching the NonNull return.
        final Payment obj = new Payment();
        if (data != null) {
            obj.setId(data.getId());
        }
        return obj;
    }
}
