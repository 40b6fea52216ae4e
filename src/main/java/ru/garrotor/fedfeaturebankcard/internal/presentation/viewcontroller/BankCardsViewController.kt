/*
 * Connects a bank cards store to the shared unidirectional base view controller, passing null as
 * the second argument, and also receives card clicks as the listener.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.BankCardsState
import unnamed.BankCardsStore
import unnamed.CardClickListener
import unnamed.ComponentOwner
import unnamed.WebResult

internal class BankCardsViewController(
    bankCardsStore: BankCardsStore
) : BaseViewController<BankCardsState, WebResult, ComponentOwner>(bankCardsStore, null),
    CardClickListener
