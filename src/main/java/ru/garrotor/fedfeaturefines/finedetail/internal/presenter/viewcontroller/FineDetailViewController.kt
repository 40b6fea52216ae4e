/*
 * Connects the fine detail store to the shared unidirectional view controller base, typed by
 * FineDetailState and ComponentOwner, with null as its second argument.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BasePhotoAction
import unnamed.ComponentOwner
import unnamed.FineDetailState
import unnamed.FineDetailStore

internal class FineDetailViewController(
    store: FineDetailStore
) : BaseViewController<FineDetailState, Any, ComponentOwner>(store, null)
