/*
 * Ties InputPinStore to a view through BaseViewController, typed with InputPinState and Any, and
 * passes null as the second argument.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.InputPinState
import unnamed.InputPinStore
import unnamed.ComponentOwner

class InputPinController(
    store: InputPinStore,
) : BaseViewController<InputPinState, Any, ComponentOwner>(
    store,
    null,
)
