/*
 * Serializable holder for an address, map point, phone and working hours, all mutable, with no
 * derived logic.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable

import ru.galnelio.domain.clustering.quadtree.Point

class Subdivision (var address: String,
                   var coordinates: Point,
                   var phone: String,
                   var workingHours: String):Serializable
