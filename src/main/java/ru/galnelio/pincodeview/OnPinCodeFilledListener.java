/*
 * Single-method callback taking a pin code string; PinCodeView holds one of these.
 */
package ru.galnelio.pincodeview;

public interface OnPinCodeFilledListener {
    void onFilled(String pinCode);
}
