/*
 * Maps zone kinds to and from text: toString returns each constant's stored text, and fromString
 * matches input case-insensitively, turning anything unmatched into UNKNOWN.
 */
package ru.galnelio.domain.entity.zone;

public enum ZoneType {
    UNKNOWN("unknown"),
    SIMPLE("simple"),
    WITH_PERMISSION("withpermission"),
    PRIVATE("private"),
    GATED("gated"),
    CLOSED("closed"),
    SIMPLE_GATED("simpleGated");

    private final String text;

    ZoneType(String text) {
        this.text = text;
    }

    public static ZoneType fromString(final String text) {
        // Input is lowercased first, so "simpleGated" from toString becomes "simplegated" and
        // returns SIMPLE_GATED; a null input throws NullPointerException.
        switch (text.toLowerCase()) {
            case "SIMPLE":
            case "simple":
                return SIMPLE;
            case "withpermission":
                return WITH_PERMISSION;
            case "private":
                return PRIVATE;
            case "gated":
                return GATED;
            case "closed":
                return CLOSED;
            case "simplegated":
                return SIMPLE_GATED;
            default:
                return UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
