/*
 * Connects the city selection store to a view controller and dispatches CityActions.Resumed each
 * time onResumed is called, so every resume reaches the store.
 */
package ru.garrotor.fedfeaturecityselection.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ActionResult
import unnamed.CityActions
import unnamed.CitySelectionState
import unnamed.ComponentOwner
import unnamed.CitySelectionStore

class CitySelectionViewController(store: CitySelectionStore) :
    BaseViewController<CitySelectionState, ActionResult, ComponentOwner>(store, null) {

    override fun onResumed() {
        dispatch(CityActions.Resumed)
    }
}
