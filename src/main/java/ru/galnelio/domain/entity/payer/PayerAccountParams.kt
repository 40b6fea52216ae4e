/*
 * Groups a duration in minutes, a money sufficiency flag, a refill sum and a sum for a payer
 * account.
 */
package ru.galnelio.domain.entity.payer

data class PayerAccountParams(val durationInMinutes: Int, val isEnoughMoney: Boolean,
                              val refillSum: Int, val sum: Int, val methodsInfo: String = "")
