package ru.garrotor.fedfeaturemap.internal.store.sideeffect

/**
 * Actions of registering a parking on the map on demand (the select-reservation panel's flow);
 * [UserEvent] are the user's own steps in it.
 */
sealed class MapItemRegisterOnDemandAction {

    sealed class UserEvent : MapItemRegisterOnDemandAction() {

        /** The user closed the panel before the registration was done. */
        object RegistrationCancelled : UserEvent() {
            override fun toString(): String = "RegistrationCancelled"
        }
    }
}
