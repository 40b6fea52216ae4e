package ru.galnelio.data.model.bankcard;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A bank card of the account as the server lists it (accounts/me/bankcards): its id, masked number,
 * payment system and provider, as the card list shows them.
 */
public class BankCardCommon extends RemoteObject {

    public String number;

    public String paymentSystem;

    public String provider;
}
