/*
 * Realm-stored driver record keyed by id that keeps driver info and limit set as JSON strings
 * beside a plain vehicle count; every field is private and read or written only through its
 * explicit getter and setter.
 */
package ru.galnelio.data.model.legalentity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stays open and gives every parameter a default because Realm subclasses model classes and needs
 * a no-argument constructor.
 */
open class LegalEntityDriverRealm(
    @PrimaryKey
    private var id: String = "",
    private var legalEntityDriverInfoJson: String? = "",
    private var limitSetJson: String? = "",
    private var vehiclesCount: Int = 0
) : RealmObject() {

    fun setId(id: String) {
        this.id = id
    }

    fun getId(): String {
        return id
    }

    fun getLegalEntityDriverInfoJson(): String? {
        return legalEntityDriverInfoJson
    }

    fun setLegalEntityDriverInfoJson(legalEntityDriverInfoJson: String?) {
        this.legalEntityDriverInfoJson = legalEntityDriverInfoJson
    }

    fun getLimitSetJson(): String? {
        return limitSetJson
    }

    fun setLimitSetJson(limitSetJson: String?) {
        this.limitSetJson = limitSetJson
    }

    fun getVehiclesCount(): Int {
        return vehiclesCount
    }

    fun setVehiclesCount(vehiclesCount: Int) {
        this.vehiclesCount = vehiclesCount
    }
}
