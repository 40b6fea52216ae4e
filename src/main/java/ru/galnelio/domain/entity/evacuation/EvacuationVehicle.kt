/*
 * Mutable vehicle data: model and vrp are required, type and color default to null.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable

class EvacuationVehicle(
    var model: String,
    var vrp: String,
    var type: String? = null,
    var color: Int? = null
) : Serializable
