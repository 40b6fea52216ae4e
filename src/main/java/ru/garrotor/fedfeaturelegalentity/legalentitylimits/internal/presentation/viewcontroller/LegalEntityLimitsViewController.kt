package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.LegalEntityLimitsAction
import unnamed.LegalEntityLimitsState
import unnamed.LegalEntityLimitsStore
import unnamed.ComponentOwner

/**
 * Binds the limits store to the base controller; the second argument is passed as null, so no
 * extra collaborator is supplied.
 */
class LegalEntityLimitsViewController(
    store: LegalEntityLimitsStore
) : BaseViewController<LegalEntityLimitsState, LegalEntityLimitsAction, ComponentOwner>(
    store,
    null
)
