/*
 * Wraps an InputEmailStore in BaseViewController, typed by InputEmailState and CityBase;
 * InputEmailFragment observes its lifecycle with it and dispatches CityInfo through it on back
 * press.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.CityBase
import unnamed.ComponentOwner
import unnamed.InputEmailState
import unnamed.InputEmailStore

class InputEmailViewController constructor(
    inputEmailStore: InputEmailStore
) : BaseViewController<InputEmailState, CityBase, ComponentOwner>(
    inputEmailStore,
    null
)
