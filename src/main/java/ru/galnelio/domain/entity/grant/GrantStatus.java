/*
 * Two grant status values, all and actual. fromString maps null and any unlisted text to ALL
 * rather than failing, and toString gives the lower-case text back.
 */
package ru.galnelio.domain.entity.grant;

public enum GrantStatus {

    ALL("all"),
    ACTUAL("actual");

    private final String text;

    GrantStatus(String text) {
        this.text = text;
    }

    public static GrantStatus fromString(String text) {
        if (text == null) {
            return ALL;
        }

        switch (text) {
            case "all": return ALL;
            case "actual": return ACTUAL;

            default: return ALL;
        }
    }

    @Override
    public String toString() {
        return text;
    }

}
