/*
 * Binds the activity's view controller to the app store, passing null as the base controller's
 * second argument.
 */
package ru.garrotor.featuremain.main.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseStore
import unnamed.ComponentOwner
import unnamed.StoreContext
import unnamed.StoreSession

internal class AppViewController(appStore: BaseStore) : BaseViewController<StoreContext, StoreSession, ComponentOwner>(appStore, null)
