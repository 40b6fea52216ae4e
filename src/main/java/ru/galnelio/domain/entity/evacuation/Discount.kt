/*
 * Mutable sum, ratio and optional end date; Serializable so Cost can hold it.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable
import java.util.Date

class Discount(
    var sum: Int = 0,
    var ratio: Float = 0f,
    var endDate: Date? = null
) : Serializable
