/*
 * Ties InputPhoneStore to a view through BaseViewController, typed with InputPhoneState and
 * CityChangeBase, and passes null as the second constructor argument.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.phone

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.CityChangeBase
import unnamed.InputPhoneState
import unnamed.InputPhoneStore
import unnamed.ComponentOwner

class InputPhoneController(
    store: InputPhoneStore,
) : BaseViewController<InputPhoneState, CityChangeBase, ComponentOwner>(
    store,
    null,
)
