/*
 * Copies a PaidGrantRealm's start, end, name and vrp into a domain PaidGrant. The static toEntity
 * lets other mappers reuse the conversion without an instance, as PaymentRealmToEntityMapper does,
 * and map only casts and delegates to it.
 */
package ru.galnelio.data.mapper.payment;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.payment.PaidGrantRealm;
import ru.galnelio.domain.entity.PaidGrant;

import unnamed.ActionHandler2;

public class PaidGrantRealmToEntityMapper extends ActionHandler2 {

    @Inject
    public PaidGrantRealmToEntityMapper() {
    }

    @Nullable
    public static PaidGrant toEntity(@Nullable final PaidGrantRealm data) {
        // A null input gives null rather than an empty PaidGrant.
        PaidGrant obj = null;
        if (data != null) {
            obj = new PaidGrant();
            obj.setStart(data.getStart());
            obj.setEnd(data.getEnd());
            obj.setName(data.getName());
            obj.setVrp(data.getVrp());
        }
        return obj;
    }

    @Nullable
    @Override
    public final Object map(@Nullable final Object data) {
        return toEntity((PaidGrantRealm) data);
    }
}
