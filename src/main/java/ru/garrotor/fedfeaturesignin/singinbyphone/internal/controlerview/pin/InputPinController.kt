package ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.InputPinAction
import unnamed.InputPinState
import unnamed.InputPinStore

/**
 * Binds InputPinStore to the view; null is passed as the second base argument.
 */
class InputPinController(
    store: InputPinStore,
) : BaseViewController<InputPinState, InputPinAction, Any>(
    store,
    null,
)
