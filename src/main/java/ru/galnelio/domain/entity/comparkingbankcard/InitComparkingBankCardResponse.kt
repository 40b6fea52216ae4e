/*
 * Carries a nullable payment URL that stays null until it is assigned.
 */
package ru.galnelio.domain.entity.comparkingbankcard

class InitComparkingBankCardResponse {

    var paymentUrl: String? = null
}
