/*
 * Turns a ParkomatCommon into a domain Parkomat that carries only the id. A null input gives null,
 * and an object of any other type fails the cast with ClassCastException.
 */
package ru.galnelio.data.mapper.parkomat;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.parkomat.ParkomatCommon;
import ru.galnelio.domain.entity.parkomat.Parkomat;

import unnamed.ActionHandler2;

/**
 * Парковомат
 */
public class ParkomatCommonToEntityMapper extends ActionHandler2 {

    @Inject
    public ParkomatCommonToEntityMapper() {
    }

    @Nullable
    @Override
    public final Object map(@Nullable final Object entity) {
        // The cast lets null through, so the check below decides between returning null and a new
        // Parkomat.
        final ParkomatCommon data = (ParkomatCommon) entity;
        Parkomat obj = null;
        if (data != null) {
            obj = new Parkomat();
            obj.setId(data.getId());
        }
        return obj;
    }
}
