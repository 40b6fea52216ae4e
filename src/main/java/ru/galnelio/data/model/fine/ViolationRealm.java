package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ViolationRealm extends RealmObject {

    /**
     * With both accessors suppressed, this key cannot be read or set through this class.
     */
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
}
