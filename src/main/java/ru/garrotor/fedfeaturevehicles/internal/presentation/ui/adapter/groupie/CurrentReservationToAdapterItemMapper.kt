/*
 * Gathers what mapping a current reservation to an adapter item needs: time, resources, plate
 * formatting and a critical-minutes threshold.
 */
package ru.garrotor.fedfeaturevehicles.internal.presentation.ui.adapter.groupie

import javax.inject.Inject
import javax.inject.Named
import unnamed.ResourceManager
import unnamed.TimeManager
import unnamed.VrpFormatter

internal class CurrentReservationToAdapterItemMapper @Inject constructor(
    val timeManager: TimeManager,
    val resourceManager: ResourceManager,
    @Named("CriticalMinutesUntilReservationEnd")
    val criticalMinutesUntilReservationEnd: Int,
    val vrpFormatter: VrpFormatter,
)
