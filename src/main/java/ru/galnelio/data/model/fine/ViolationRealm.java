/*
 * Realm-stored place and time of a violation, keyed by a string id that Lombok leaves without a
 * getter or setter, so only realmGet$id and realmSet$id reach it. The other fields also get Lombok
 * accessors, and the proxy-interface pairs read and write those same fields. Coordinates and times
 * are boxed and may be null.
 */
package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ViolationRealm extends RealmObject implements ru_galnelio_data_model_fine_ViolationRealmRealmProxyInterface {

    @PrimaryKey
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String id;
    /** Широта места совершения нарушения */
    private Double latitude;
    /** Долгота места совершения нарушения */
    private Double longitude;
    /** Место совершения нарушения */
    private String place;
    /** Дата совершения нарушения */
    private Long date;
    /** Время начала нарушения */
    private Long start;
    /** Время окончания нарушения */
    private Long end;

    // Accessors through which Realm reads and writes the stored fields.

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public Double realmGet$latitude() {
        // Returned as a boxed Double; null means no coordinate was stored, so check before
        // unboxing.
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double value) {
        this.latitude = value;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double value) {
        this.longitude = value;
    }

    @Override
    public String realmGet$place() {
        return place;
    }

    @Override
    public void realmSet$place(String value) {
        this.place = value;
    }

    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Long value) {
        this.date = value;
    }

    @Override
    public Long realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(Long value) {
        // No check ties start to end or to date; any values, including a start after the end, are
        // stored as given.
        this.start = value;
    }

    @Override
    public Long realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(Long value) {
        // Accepts null, leaving the end time unset.
        this.end = value;
    }
}
