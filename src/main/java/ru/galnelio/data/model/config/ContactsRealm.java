package ru.galnelio.data.model.config;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Класс для хранения телефонов в БД
 */
public class ContactsRealm extends RealmObject {

    /** Идентификатор первичного ключа */
    @Getter @Setter @PrimaryKey private int id;

    /** Основной телефон */
    @Getter @Setter private PhoneRealm phone;

    /** Дополнительный телефон */
    @Getter @Setter private PhoneRealm additionalPhone;
}
