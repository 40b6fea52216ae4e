/*
 * Builds an event marking a finished sync for one city, keyed city_id.
 */
package ru.galnelio.domain.entity.analytics

class SyncEnd(cityid: String) :
    AnalyticEvent() {
    override val type = "sync_end"

    override val data = mapOf("city_id" to cityid)
}
