/*
 * Builds a view controller for ParkingFixedState by passing the given StateStore2 and a null
 * second argument to BaseViewController.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.Batch
import unnamed.ComponentOwner
import unnamed.ParkingFixedState
import unnamed.StateStore2

class ParkingFixedViewController(
    store: StateStore2
) : BaseViewController<ParkingFixedState, Batch, ComponentOwner>(
    store, null
)
