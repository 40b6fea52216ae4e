/*
 * Holds one parking's id and name with its list of bank cards.
 */
package ru.galnelio.domain.entity.comparkingbankcard

import ru.galnelio.domain.entity.bankcard.BankCard

data class GroupBankCardsByParking(val id: Int, val name: String, val bankCards: List<BankCard>)
