package ru.galnelio.domain.clustering.quadtree

import java.io.Serializable

/** A position given latitude first, then longitude. */
data class Point(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Serializable
