/*
 * Mutable whole-number sums with an optional Discount, both Serializable, so Cost serializes
 * whole.
 */
package ru.galnelio.domain.entity.evacuation

import java.io.Serializable

class Cost(
    var totalSum: Int = 0,
    var paidSum: Int = 0,
    var restSum: Int = 0,
    var discount: Discount? = null
) : Serializable
