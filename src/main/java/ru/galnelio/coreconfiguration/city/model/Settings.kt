/*
 * Holds three nullable Boolean flags read from JSON, one per notification or display option.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Settings(
    @JsonProperty("showFinesNotifications")
    val showFinesNotifications: Boolean?,

    @JsonProperty("showEvacuationNotifications")
    val showEvacuationNotifications: Boolean?,

    @JsonProperty("showSpacesForDisabled")
    val showSpacesForDisabled: Boolean?,
) {
    /**
     * Lists all three flags in declaration order, printing "null" for any flag that is unset.
     */
    override fun toString(): String {
        return "Settings(showFinesNotifications=$showFinesNotifications, " +
            "showEvacuationNotifications=$showEvacuationNotifications, " +
            "showSpacesForDisabled=$showSpacesForDisabled)"
    }

}
