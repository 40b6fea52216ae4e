/*
 * Builds the legal-entity account section effect. A CostToLegalEntityAccountLambda with selector 0
 * receives the cost-to-account view-model mapper from the legal-entity module and the
 * VrpFormatter. SideEffect pairs it with the section key and its result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import unnamed.CostToLegalEntityAccountLambda
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.VrpFormatter

class CreateSectionLegalEntityAccountSideEffect @Inject constructor(
    costToLegalEntityAccountViewModelMapper: CostToLegalEntityAccountViewModelMapper,
    vrpFormatter: VrpFormatter
) : SideEffect(
    Reservations.SECTION_LEGAL_ENTITY_ACCOUNT,
    CostToLegalEntityAccountLambda(costToLegalEntityAccountViewModelMapper, vrpFormatter, 0),
    ResultMapperLambda.SECTION_LEGAL_ENTITY_ACCOUNT_RESULT
)
