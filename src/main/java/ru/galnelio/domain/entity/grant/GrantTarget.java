/*
 * Names what a grant targets, benefits or abonements, with text parsed by fromString and given
 * back by toString. Null or unlisted text, including "unknown", maps to UNKNOWN.
 */
package ru.galnelio.domain.entity.grant;

public enum GrantTarget {

    UNKNOWN("unknown"),
    BENEFITS("benefits"),
    ABONEMENTS("abonements");

    private final String text;

    GrantTarget(String text) {
        this.text = text;
    }

    public static GrantTarget fromString(String text) {
        if (text == null) {
            return UNKNOWN;
        }
        switch (text) {
            case "benefits": return BENEFITS;
            case "abonements": return ABONEMENTS;

            default: return UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return text;
    }

}
