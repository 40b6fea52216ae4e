/*
 * Holds three optional Long timeouts: sensors, congestion integration API and parking facts.
 */
package ru.galnelio.domain.entity.config

class ParkingCongestionRelevanceTimeout {
    var sensors: Long? = null
    var congestionIntegrationApi: Long? = null
    var parkingFacts: Long? = null
}
