/*
 * Maps seven payment-method names to enum constants in both directions. toString gives the stored
 * text and fromString turns that text back into the constant, so fromString(m.toString()) returns
 * m for every constant.
 */
package ru.galnelio.domain.entity.paymethods;

public enum PayMethodsSet {

    PayMethodsRefill("refill"), PayMethodsReservation("reservation"), PayMethodsAbonement("abonement"), PayMethodsFine("fine"),
    PayMethodsBenefit("benefit"), PayComParking("payComParking"),
    PayMethodsEvacuation("evacuation");

    private final String text;

    PayMethodsSet(final String text) {
        this.text = text;
    }

    /**
     * Matching is exact and case-sensitive. Unmatched text throws IllegalArgumentException, and
     * null text throws NullPointerException from the string switch. A new constant needs its own
     * case here too, or its text cannot be parsed back.
     */
    public static PayMethodsSet fromString(String text) {
        switch (text) {
            case "refill":
                return PayMethodsRefill;
            case "reservation":
                return PayMethodsReservation;
            case "abonement":
                return PayMethodsAbonement;
            case "fine":
                return PayMethodsFine;
            case "benefit":
                return PayMethodsBenefit;
            case "payComParking":
                return PayComParking;
            case "evacuation":
                return PayMethodsEvacuation;
            default:
                throw new IllegalArgumentException("Unknown type");
        }
    }

    @Override
    public String toString() {
        return text;
    }

}
