package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper

import javax.inject.Inject

import unnamed.CurrencyProvider
import unnamed.ResourceManager

/**
 * Holds the resource and currency helpers that are needed to turn limits into display models.
 */
class LimitToViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider
)
