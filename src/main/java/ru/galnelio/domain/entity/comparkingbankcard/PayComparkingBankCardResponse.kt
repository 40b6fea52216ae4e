/*
 * Carries a transaction id that stays zero unless it is assigned.
 */
package ru.galnelio.domain.entity.comparkingbankcard

class PayComparkingBankCardResponse {
    var transactionId: Int = 0
}
