/*
 * Enumerates payment purposes, each declared with a camelCase text, and converts such text back to
 * a constant. fromString is an explicit switch over those texts, so a new constant needs its own
 * case there or its text parses as UNKNOWN. toString falls back to the enum default and yields the
 * constant name, not the text.
 */
package ru.galnelio.domain.entity.payment;

public enum PurposeType {
    REFILL("refill"),
    PARKING_CANCEL("parkingCancel"),
    PARKING_PAYMENT("parkingPayment"),
    PARKING_RENEW_PAYMENT("parkingRenewPayment"),
    BENEFIT_GRANT_PAYMENT("benefitGrantPayment"),
    ABONEMENT_GRANT_PAYMENT("abonementGrantPayment"),
    FINE_PAYMENT("finePayment"),
    GATED_PARKING_PAYMENT("gatedParkingPayment"),
    TRANSFER_PAYMENT("transferPayment"),
    GRANT_EXPAND_PAYMENT("grantExpandPayment"),
    EXTERNAL_TRANSFER_PAYMENT("externalTransferPayment"),
    REFUND_RESERVATION_PAYMENT("refundReservationPayment"),
    REFUND_GRANT_PAYMENT("refundGrantPayment"),
    REFUND_GRANT_EXPAND_PAYMENT("refundGrantExpandPayment"),
    REFUND_REFILL_PAYMENT("refundRefillPayment"),
    EVACUATION_PAYMENT("evacuationPayment"),
    LEGAL_ENTITY_REFILL("legalEntityRefill"),
    DEBT_OFF("debtOff"),
    GATED_PARKING("gatedParking"),
    GPK_PARKING("gpkParking"),
    GPK_MULTI_VEHICLE("gpkMultiVehicle"),
    PARKING_ADD_TIME("parkingAddTime"),
    PARKING_ADD_VEHICLE("parkingAddVehicle"),
    PARKING_ZONECHANGE("parkingZonechange"),
    SUBSCRIPTION_PAYMENT("subscriptionPayment"),
    UNKNOWN("unknown");

    private final String text;

    /**
     * Keeps the text given in the declaration; it mirrors the case label for that constant in
     * fromString.
     */
    PurposeType(String text) {
        this.text = text;
    }

    /**
     * Matches text exactly and case-sensitively; anything unlisted, including "unknown" and
     * "PARKING_PAYMENT", reaches the default and gives UNKNOWN. A null argument throws
     * NullPointerException, as switching on a null String does.
     */
    public static PurposeType fromString(String text) {

        switch (text) {
            case "parkingPayment":
                return PARKING_PAYMENT;

            case "parkingRenewPayment":
                return PARKING_RENEW_PAYMENT;

            case "refill":
                return REFILL;

            case "parkingCancel":
                return PARKING_CANCEL;

            case "benefitGrantPayment":
                return BENEFIT_GRANT_PAYMENT;

            case "abonementGrantPayment":
                return ABONEMENT_GRANT_PAYMENT;

            case "finePayment":
                return FINE_PAYMENT;

            case "gatedParkingPayment":
                return GATED_PARKING_PAYMENT;

            case "transferPayment":
                return TRANSFER_PAYMENT;

            case "grantExpandPayment":
                return GRANT_EXPAND_PAYMENT;

            case "externalTransferPayment":
                return EXTERNAL_TRANSFER_PAYMENT;

            case "refundReservationPayment":
                return REFUND_RESERVATION_PAYMENT;

            case "refundGrantPayment":
                return REFUND_GRANT_PAYMENT;

            case "refundGrantExpandPayment":
                return REFUND_GRANT_EXPAND_PAYMENT;

            case "refundRefillPayment":
                return REFUND_REFILL_PAYMENT;

            case "evacuationPayment":
                return EVACUATION_PAYMENT;

            case "legalEntityRefill":
                return LEGAL_ENTITY_REFILL;

            case "debtOff":
                return DEBT_OFF;

            case "gatedParking":
                return GATED_PARKING;

            case "gpkParking":
                return GPK_PARKING;

            case "gpkMultiVehicle":
                return GPK_MULTI_VEHICLE;

            case "parkingAddTime":
                return PARKING_ADD_TIME;

            case "parkingAddVehicle":
                return PARKING_ADD_VEHICLE;

            case "parkingZonechange":
                return PARKING_ZONECHANGE;

            case "subscriptionPayment":
                return SUBSCRIPTION_PAYMENT;

            // Maps unrecognised purposes to UNKNOWN instead of failing.
            default:
                return UNKNOWN;
        }
    }

    @Override
    public String toString() {
        // Returns the constant name, for example PARKING_PAYMENT rather than parkingPayment, so
        // this output is not the form fromString expects.
        return super.toString();
    }
}
