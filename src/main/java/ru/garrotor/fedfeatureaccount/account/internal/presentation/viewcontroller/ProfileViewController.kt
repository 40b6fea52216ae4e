/*
 * Connects profile clicks to the profile store. At construction it registers itself as the click
 * listener's callback. Every click then becomes a ProfileAdapterClickAction, which goes out
 * through the base controller's dispatch.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.Callback
import unnamed.ProfileAdapterClickAction
import unnamed.ProfileClickListener2
import unnamed.ProfileState
import unnamed.ProfileStatePayload
import unnamed.ProfileStore
import unnamed.ComponentOwner

class ProfileViewController(
    store: ProfileStore,
    profileStatePayload: ProfileStatePayload,
    clickListener: ProfileClickListener2
) : BaseViewController<ProfileState, Any, ComponentOwner>(
    store, profileStatePayload
), Callback {

    init {
        // Registration happens in init, so this controller receives clicks as soon as it is
        // constructed.
        clickListener.listener = this
    }

    override fun onItemClick(item: Any?, id: String) {
        dispatch(ProfileAdapterClickAction(id, item))
    }

    override fun onClick(item: Any?) {
        // Plain clicks reuse onItemClick with an empty id, so both click kinds produce the same
        // action type.
        onItemClick(item, "")
    }
}
