/*
 * Binds BaseViewController to DetailNewStore and DetailNewState with a null second argument.
 * DetailNewFragment dispatches actions through it and registers it as a lifecycle observer.
 */
package ru.garrotor.fedfeaturenews.detailnew.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.DetailNewState
import unnamed.DetailNewStore
import unnamed.BaseStateModel

class DetailNewViewController(
    store: DetailNewStore,
) : BaseViewController<DetailNewState, BaseStateModel, ComponentOwner>(store, null)
