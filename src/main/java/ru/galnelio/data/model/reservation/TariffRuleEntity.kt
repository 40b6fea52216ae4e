/*
 * Data class whose equality and hashing compare the nullable id and price.
 */
package ru.galnelio.data.model.reservation

data class TariffRuleEntity(
    var id: Int? = null,
    var price: Int? = null
)
