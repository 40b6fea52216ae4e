/*
 * Subclasses DataLoader only to fix its three constructor arguments: the ACTION_CHECK filter, a
 * ReservationSelectionFunction over the injected TimeManager, and error-mapping variant14.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.ErrorMappingLambda
import unnamed.ReservationSelectionFunction
import unnamed.StateActionFilter
import unnamed.TimeManager

class TimeTickBindActionSource @Inject constructor(
    timeManager: TimeManager
) : DataLoader(
    StateActionFilter.ACTION_CHECK,
    ReservationSelectionFunction(timeManager, 1),
    ErrorMappingLambda.variant14
)
