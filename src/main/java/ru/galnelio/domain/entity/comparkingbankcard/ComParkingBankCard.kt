/*
 * Extends BankCard with a parking id, name, status and last operation time, all defaulted.
 */
package ru.galnelio.domain.entity.comparkingbankcard

import ru.galnelio.domain.entity.bankcard.BankCard

class ComParkingBankCard : BankCard() {

    var parkingId: Int = 0
    var parkingName: String = ""
    var status: String = ""
    var lastOperationDate: Long = 0L
}
