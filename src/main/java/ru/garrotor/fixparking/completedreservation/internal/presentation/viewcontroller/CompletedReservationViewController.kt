package ru.garrotor.fixparking.completedreservation.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseAction4
import unnamed.ComponentOwner
import unnamed.CompletedReservationState
import unnamed.ReservationStore

/**
 * Wraps the reservation store with no extra logic; the second base argument is always null.
 */
class CompletedReservationViewController(store: ReservationStore) : BaseViewController<CompletedReservationState, BaseAction4, ComponentOwner>(store, null)
