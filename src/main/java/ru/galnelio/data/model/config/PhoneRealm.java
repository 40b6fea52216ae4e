package ru.galnelio.data.model.config;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Класс для хранения номера телефона в БД
 */
public class PhoneRealm extends RealmObject {

    /** Номер телефона */
    @Getter @Setter @PrimaryKey private String number;

    /** Название телефона */
    @Getter @Setter private String title;
}
