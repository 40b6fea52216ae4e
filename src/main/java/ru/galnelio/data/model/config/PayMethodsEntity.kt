/*
 * Groups payment method lists by payment category; each list starts null, so callers must handle a
 * missing category as well as an empty one.
 */
package ru.galnelio.data.model.config

class PayMethodsEntity {
    var fine: List<PayMethodInfoEntity>? = null

    var reservation: List<PayMethodInfoEntity>? = null

    var abonement: List<PayMethodInfoEntity>? = null

    var evacuation: List<PayMethodInfoEntity>? = null

    var benefit: List<PayMethodInfoEntity>? = null

    var refill: List<PayMethodInfoEntity>? = null
}
