/*
 * Wraps one optional PayService, which is null by default.
 */
package ru.galnelio.domain.entity.config

data class TokenSettings (
        var payService: PayService? = null
)
