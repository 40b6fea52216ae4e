/*
 * Mutable record whose fields all have defaults, so it can be created empty and filled later.
 */
package ru.galnelio.domain.entity.evacuation

import java.util.Date

class Accruals(
    var uin: String = "",
    var createDate: Date? = null,
    var paidDate: Date? = null,
    var name: String = "",
    var type: AccrualsType? = null,
    var cost: Cost? = null,
    var paid: Boolean = false,
    var priceIncreaseDate: Date? = null
)
