/*
 * Mutable record of where and when a violation took place: a date, a start and an end time, a
 * place description and optional coordinates. All six values come in through the constructor, and
 * each can later be replaced by its setter; none is checked.
 */
package ru.galnelio.domain.entity.fine;

import org.joda.time.DateTime;

public class Violation {

    private DateTime date;
    private DateTime start;
    private DateTime end;
    private String place;
    /**
     * Boxed Double, so a violation with no known position can hold null for both coordinates.
     */
    private Double longitude;
    private Double latitude;

    /**
     * Longitude comes before latitude; both are Double, so swapping them still compiles and
     * silently stores a flipped point.
     */
    public Violation(DateTime date, DateTime start, DateTime end,
                     String place, Double longitude, Double latitude) {
        this.date = date;
        this.start = start;
        this.end = end;
        this.place = place;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public DateTime getDate() {
        return date;
    }

    public DateTime getEnd() {
        return end;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPlace() {
        return place;
    }

    public DateTime getStart() {
        return start;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

}
