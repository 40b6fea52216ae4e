/*
 * Declares a factory that receives, by injection, a resource manager, a currency resolver, a time
 * manager and a plate-number formatter, and declares no methods of its own.
 */
package ru.garrotor.fixparking.completedreservation.internal.domain.factories

import javax.inject.Inject
import unnamed.CurrencyResolver
import unnamed.PlateNumberFormatter
import unnamed.ResourceManager
import unnamed.TimeManager

internal class DisableCauseCompletedReservationFactory @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val timeManager: TimeManager,
    private val vrpFormatter: PlateNumberFormatter
)
