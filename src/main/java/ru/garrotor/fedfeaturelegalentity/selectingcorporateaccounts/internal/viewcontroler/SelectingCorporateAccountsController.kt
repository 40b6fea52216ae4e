/*
 * Wraps the injected VehicleActionsStore in a BaseViewController typed to the corporate-accounts
 * state, component events and component owner, passing null as its second argument.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.viewcontroler

import javax.inject.Inject
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentEvents
import unnamed.ComponentOwner
import unnamed.SelectingCorporateAccountsState
import unnamed.VehicleActionsStore

internal class SelectingCorporateAccountsController @Inject constructor(store: VehicleActionsStore) :
    BaseViewController<SelectingCorporateAccountsState, ComponentEvents, ComponentOwner>(store, null)
