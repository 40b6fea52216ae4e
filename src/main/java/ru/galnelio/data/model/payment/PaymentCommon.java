package ru.galnelio.data.model.payment;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A payment (or a commercial parking transaction) as the server lists it; only its id is read
 * from the parsed list, the rest is kept by the local store.
 */
public class PaymentCommon extends RemoteObject {

}
