/*
 * Serializable holder for a parking place's address, map point, name, phone, route text and
 * working hours, all mutable and with no derived logic.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable

import ru.galnelio.domain.clustering.quadtree.Point

class SpecialParking(var address: String,
                     var coordinates: Point,
                     var name: String,
                     var phone: String,
                     var route: String,
                     var workingHours: String):Serializable
