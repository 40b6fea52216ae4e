/*
 * Holds a list of map coordinates together with a type string, both plain mutable fields read and
 * written through accessors, with no checks.
 */
package ru.galnelio.domain.entity.mapobject;

import java.util.List;

public class Center {

    private List<MapCoordinates> coordinates;
    private String type;

    public List<MapCoordinates> getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(List<MapCoordinates> coordinates) {
        this.coordinates = coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }
}
