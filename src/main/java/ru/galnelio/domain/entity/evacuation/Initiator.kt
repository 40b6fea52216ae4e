/*
 * Serializable value pairing a name with the list of subdivisions it has.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable

data class Initiator(var name: String,
                     var subdivision: List<Subdivision>):Serializable
