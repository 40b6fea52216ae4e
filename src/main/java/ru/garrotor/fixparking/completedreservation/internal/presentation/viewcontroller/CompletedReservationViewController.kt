package ru.garrotor.fixparking.completedreservation.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseAction4
import unnamed.ComponentOwner
import unnamed.CompletedReservationState
import unnamed.ReservationStore

/**
 * Wraps the reservation store with no extra logic; the second base argument is always null. Its
 * actions are the store's BaseAction4s and the screen's back (DefaultAction), so the type is Any.
 */
class CompletedReservationViewController(store: ReservationStore) : BaseViewController<CompletedReservationState, Any, ComponentOwner>(store, null)
