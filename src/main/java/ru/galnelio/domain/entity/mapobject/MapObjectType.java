/*
 * Enumerates map object kinds, each bound to a lowercase text that toString returns and
 * findItemByValue matches against.
 */
package ru.galnelio.domain.entity.mapobject;

public enum MapObjectType {
    UNKNOWN("unknown"),
    PARKOMATS("parkomats"),
    PARKINGS("parkings"),
    TERMINALS("terminals"),
    ZONES("zones");

    private final String text;

    MapObjectType(String text) {
        this.text = text;
    }

    /**
     * Scans the constants in declaration order and returns the one whose text equals value
     * exactly; for example "zones" gives ZONES, while "Zones" or null gives null rather than
     * UNKNOWN.
     */
    public static MapObjectType findItemByValue(String value) {
        for (MapObjectType i : values()) {
            if (i.toString().equals(value)) return i;
        }

        return null;
    }

    @Override
    public String toString() {
        return text;
    }
}
