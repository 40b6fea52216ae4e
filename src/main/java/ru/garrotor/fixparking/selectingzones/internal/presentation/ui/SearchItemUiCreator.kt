/*
 * Injectable holder exposing a CurrencyResolver as currencyProvider; it has no methods.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.ui

import javax.inject.Inject
import unnamed.CurrencyResolver

class SearchItemUiCreator @Inject constructor(
    val currencyProvider: CurrencyResolver
)
