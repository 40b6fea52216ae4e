package ru.galnelio.data.model.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A payment (or a commercial parking transaction) as the server lists it; only its id is read
 * from the parsed list, the rest is kept by the local store.
 */
public class PaymentCommon extends RemoteObject {

    /** A commercial parking transaction names its id "id" (as ComParkingPaymentJsonTransformer reads it), not "_id". */
    @JsonProperty("id")
    private void setTransactionId(int id) {
        setId(id);
    }
}
