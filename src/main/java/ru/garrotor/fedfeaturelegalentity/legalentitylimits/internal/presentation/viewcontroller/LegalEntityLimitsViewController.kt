package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.LegalEntityLimitsState
import unnamed.LegalEntityLimitsStore
import unnamed.ComponentOwner

/**
 * Binds the limits store to the base controller; the second argument is passed as null, so no
 * extra collaborator is supplied. The screen dispatches actions of several families (the shared
 * back action, load, support dialog, limit transactions), so any action is taken.
 */
internal class LegalEntityLimitsViewController(
    store: LegalEntityLimitsStore
) : BaseViewController<LegalEntityLimitsState, Any, ComponentOwner>(
    store,
    null
)
