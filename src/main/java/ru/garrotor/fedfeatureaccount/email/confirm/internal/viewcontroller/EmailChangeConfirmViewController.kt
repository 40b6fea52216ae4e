/*
 * Binds EmailChangeConfirmStore to BaseViewController, typed with SearchQuery, EmailBase and
 * ComponentOwner, passing null as the base's second argument.
 */
package ru.garrotor.fedfeatureaccount.email.confirm.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.EmailBase
import unnamed.EmailChangeConfirmStore
import unnamed.SearchQuery

internal class EmailChangeConfirmViewController(store: EmailChangeConfirmStore) :
    BaseViewController<SearchQuery, EmailBase, ComponentOwner>(store, null)
