/*
 * Two optional integer bounds, both null until set; nothing checks their order.
 */
package ru.galnelio.domain.entity.config

class PercentRange {
    var gte: Int? = null
    var lte: Int? = null
}
