/*
 * Hands the injected VehicleStore to BaseViewController, typed by VehicleState, Any and
 * ComponentOwner, and passes null as the second base argument.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.viewcontroler

import javax.inject.Inject

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.VehicleState
import unnamed.VehicleStore

internal class LegalEntityVehiclesViewController @Inject constructor(vehiclesStore: VehicleStore) :
    BaseViewController<VehicleState, Any, ComponentOwner>(vehiclesStore, null)
