/*
 * Classifies fines as pdd or parking, parsing lower-case text with fromString and falling back to
 * UNKNOWN for null or unlisted input.
 */
package ru.galnelio.domain.entity.fine;

public enum FineType {

    PDD("pdd"),
    PARKING("parking"),
    UNKNOWN("unknown");

    private final String text;

    FineType(String text) {
        this.text = text;
    }

    public static FineType fromString(String text) {
        if (text == null) {
            return UNKNOWN;
        }

        switch (text) {
            case "pdd": return PDD;
            case "parking": return PARKING;

            default: return UNKNOWN;
        }
    }

    /**
     * Yields the declared constant name, so PDD prints as PDD.
     */
    @Override
    public String toString() {
        return super.toString();
    }

}
