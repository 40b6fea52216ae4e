/*
 * Binds the full-name editing store to the shared BaseViewController, typed for EditFullNameState
 * and EditFullNameAction, and passes the given MultiStateHelper in as its scheduler.
 */
package ru.garrotor.fedfeatureaccount.fullname.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.EditFullNameAction
import unnamed.EditFullNameState
import unnamed.EditFullNameStore
import unnamed.MultiStateHelper

internal class EditFullNameViewController(
    store: EditFullNameStore,
    editFullNameStatePayload: MultiStateHelper
) : BaseViewController<EditFullNameState, EditFullNameAction, ComponentOwner>(
    store = store,
    scheduler = editFullNameStatePayload
)
