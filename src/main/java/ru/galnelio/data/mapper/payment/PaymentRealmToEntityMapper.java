/*
 * Builds a full domain Payment from a PaymentRealm record. Scalar fields are copied, and the
 * string codes for purpose, VRP format and vehicle type become enums through their fromString
 * methods. The paid grant goes through PaidGrantRealmToEntityMapper.toEntity, and a legal entity
 * JSON string is parsed by LegalEntityJsonToEntityMapper.fromJson; both are static calls. A null
 * record gives an empty Payment rather than null.
 */
package ru.galnelio.data.mapper.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.galnelio.data.model.payment.PaidGrantRealm;
import ru.galnelio.data.model.payment.PaymentRealm;
import ru.galnelio.domain.entity.account.VehicleType;
import ru.galnelio.domain.entity.account.VrpFormat;
import ru.galnelio.domain.entity.payment.Payment;
import ru.galnelio.domain.entity.payment.PurposeType;

import unnamed.ActionHandler2;

/**
 * Платеж
 */
public class PaymentRealmToEntityMapper extends ActionHandler2 {

    @NonNull
    public final PaidGrantRealmToEntityMapper paidGrantMapper;

    @NonNull
    public final LegalEntityJsonToEntityMapper legalEntityMapper;

    @Inject
    public PaymentRealmToEntityMapper(
            @NonNull final PaidGrantRealmToEntityMapper paidGrantMapper,
            @NonNull final LegalEntityJsonToEntityMapper legalEntityMapper
    ) {
        this.paidGrantMapper = paidGrantMapper;
        this.legalEntityMapper = legalEntityMapper;
    }

    @NonNull
    @Override
    public final Object map(@Nullable final Object entity) {
        final PaymentRealm data = (PaymentRealm) entity;
        // Created before the null check so that the result is never null.
        final Payment obj = new Payment();
        if (data != null) {
            obj.setId(data.getId());
            obj.setPurposeTitle(data.getPurposeTitle());
            obj.setPurpose(PurposeType.fromString(data.getPurpose()));
            obj.setDate(data.getDate());
            obj.setType(data.getType());
            obj.setGatedParkingNumber(data.getGatedParkingNumber());
            obj.setGatedParkingSessionDepartureDate(data.getGatedParkingSessionDepartureDate());
            obj.setGatedParkingSessionDepartureDate(data.getGatedParkingSessionDepartureDate());
            obj.setOperationDateTimeStamp(data.getOperationDateTimeStamp());
            obj.setOperationDayTimeStamp(data.getOperationDayTimeStamp());
            obj.setReservationEnd(data.getReservationEnd());
            obj.setReservationStart(data.getReservationStart());
            obj.setServiceId(data.getServiceId());
            obj.setSourceValue(data.getSourceValue());
            obj.setSum(data.getSum());
            obj.setVrp(data.getVrp());
            obj.setVrpFormat(VrpFormat.fromString(data.getVrpFormat()));
            obj.setVehicleType(VehicleType.fromString(data.getVehicleType()));
            obj.setZoneNumber(data.getZoneNumber());
            final PaidGrantRealm paidGrant = data.getPaidGrant();
            // toEntity returns null for a missing grant, so in that case the payment's paid grant
            // is set to null.
            obj.setPaidGrant(PaidGrantRealmToEntityMapper.toEntity(paidGrant));
            final String legalEntity = data.getLegalEntityJson();
            // Null and empty strings both skip parsing and leave the legal entity unset. The null
            // test must come first because equals is called on legalEntity itself.
            if (legalEntity != null && !legalEntity.equals("")) {
                obj.setLegalEntity(LegalEntityJsonToEntityMapper.fromJson(legalEntity));
            }
        }
        return obj;
    }
}
