/*
 * Holds an injected card click listener, resource manager and currency provider for code in this
 * module; it has no logic of its own.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.view.ui

import javax.inject.Inject

import unnamed.CardClickListener
import unnamed.CurrencyProvider
import unnamed.ResourceManager

internal class BankCardsUiMapper @Inject constructor(
    internal val bankCardClickListener: CardClickListener,
    internal val resourceManager: ResourceManager,
    internal val currencyProvider: CurrencyProvider,
)
