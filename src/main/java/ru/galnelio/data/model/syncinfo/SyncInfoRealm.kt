/*
 * Stores one Realm record per city describing a sync: a timestamp and an optional error message.
 * The proxy accessors read and write the same Kotlin properties, so Realm and app code see the
 * same values.
 */
package ru.galnelio.data.model.syncinfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxyInterface

/**
 * The default arguments give Realm the no-argument constructor it needs, and the class is open so
 * Realm can subclass it with its proxy.
 */
open class SyncInfoRealm(cityId: String = "", timestamp: Long = 0, errorMessage: String? = null) : RealmObject(),
    ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxyInterface {

    /**
     * As the primary key, no two stored records can share a cityId.
     */
    @PrimaryKey
    var cityId: String = cityId
    var timestamp: Long = timestamp
    var errorMessage: String? = errorMessage

    // Accessors through which Realm reads and writes the stored fields.
    override fun `realmGet$cityId`(): String = cityId

    override fun `realmSet$cityId`(value: String) {
        cityId = value
    }

    override fun `realmGet$timestamp`(): Long = timestamp

    override fun `realmSet$timestamp`(value: Long) {
        timestamp = value
    }

    override fun `realmGet$errorMessage`(): String? = errorMessage

    override fun `realmSet$errorMessage`(value: String?) {
        errorMessage = value
    }
}
