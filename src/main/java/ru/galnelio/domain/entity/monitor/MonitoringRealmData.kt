/*
 * Holds two megabyte sizes, total and garbage, plus constant string keys naming each measure.
 */
package ru.galnelio.domain.entity.monitor

class MonitoringRealmData (val realmTotalSizeInMb: Double, val realmGarbageSizeInMb: Double) {

    companion object {
        const val RealmTotalSize = "RealmTotalSize"
        const val RealmGarbageSize = "RealmGarbageSize"
    }
}
