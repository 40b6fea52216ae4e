package ru.galnelio.data.model.syncinfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SyncInfoRealm(cityId: String = "", timestamp: Long = 0, errorMessage: String? = null) : RealmObject() {

    /**
     * One sync record per city, since cityId is the primary key and writing again for the same
     * city replaces the stored row.
     */
    @PrimaryKey
    var cityId: String = cityId
    var timestamp: Long = timestamp
    var errorMessage: String? = errorMessage

}
