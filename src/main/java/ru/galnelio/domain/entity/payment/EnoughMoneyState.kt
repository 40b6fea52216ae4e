/*
 * Two-value enum marking whether there is enough money or not.
 */
package ru.galnelio.domain.entity.payment

enum class EnoughMoneyState {
    ENOUGH_MONEY,
    NOT_ENOUGH_MONEY
}
