/*
 * Holds a set of nullable settings read from JSON, each property bound to the JSON key named in
 * its annotation, with the integer list schedulerPeriods kept as read.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Mzpp(
    @JsonProperty("parkOutDateFromApiEnabled")
    val parkOutDateFromApiEnabled: Boolean?,

    @JsonProperty("freeSpaceDataInvalidationInterval")
    val freeSpaceDataInvalidationInterval: Int?,

    @JsonProperty("settingsItemEnabled")
    val settingsItemEnabled: Boolean?,

    @JsonProperty("schedulerPeriods")
    val schedulerPeriods: List<Int>?,

    @JsonProperty("batchSize")
    val batchSize: Int?,

    @JsonProperty("threshold")
    val threshold: Int?
) {
    /**
     * Builds the same "Mzpp(name=value, ...)" text a data class would produce, in declaration
     * order, so null properties print as "null".
     */
    override fun toString(): String {
        return "Mzpp(parkOutDateFromApiEnabled=$parkOutDateFromApiEnabled, " +
            "freeSpaceDataInvalidationInterval=$freeSpaceDataInvalidationInterval, " +
            "settingsItemEnabled=$settingsItemEnabled, " +
            "schedulerPeriods=$schedulerPeriods, " +
            "batchSize=$batchSize, " +
            "threshold=$threshold)"
    }
}
