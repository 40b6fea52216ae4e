/*
 * Realm-stored payer keyed by a string id; only fullName gets a Lombok getter and setter, so id
 * has no accessor here.
 */
package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

public class FinePayerRealm extends RealmObject{

    @PrimaryKey
    private String id;
    /** ФИО плательщика */
    @Getter
    @Setter
    private String fullName;
}
