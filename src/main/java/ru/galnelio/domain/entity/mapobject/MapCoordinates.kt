/*
 * A position with speed, provider and accuracy; @JvmOverloads gives Java constructors that omit
 * trailing arguments and use the defaults.
 */
package ru.galnelio.domain.entity.mapobject

import kotlin.jvm.JvmOverloads

data class MapCoordinates @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var speed: Double = 0.0,
    var provider: String? = null,
    var accuracy: Float = 0f
)
