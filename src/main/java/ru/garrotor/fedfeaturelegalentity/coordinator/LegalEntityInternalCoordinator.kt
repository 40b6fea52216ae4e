/*
 * Routes the legal entity feature's navigation actions to screens through the injected router.
 * Apart from handleAction, the class declares no members of its own, and the mediator it is given
 * is kept but not used by the shown routing.
 */
package ru.garrotor.fedfeaturelegalentity.coordinator

import javax.inject.Inject

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsScreen
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.SelectingCorporateAccountsScreen
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.SelectingOrganisationScreen

import unnamed.ActionHandler2
import unnamed.LegalEntityAndInnerMediator
import unnamed.LegalEntityListener
import unnamed.LegalEntityNavigation
import unnamed.LegalEntityOutput
import unnamed.OpenCorporateAccounts
import unnamed.OpenLegalEntityLimits
import unnamed.OpenOrganisationSelection
import unnamed.PaymentParkingAction
import unnamed.Router3
import unnamed.VehicleOutput

class LegalEntityInternalCoordinator @Inject constructor(
    internal val router: Router3,
    internal val legalEntityCoordinatorSender: LegalEntityAndInnerMediator
) : LegalEntityOutput,
    VehicleOutput,
    LegalEntityListener,
    LegalEntityNavigation,
    ActionHandler2() {

    /**
     * Any action not matched below is ignored, because the when is a statement with no else
     * branch.
     */
    override fun handleAction(action: PaymentParkingAction) {
        when (action) {
            is OpenLegalEntityLimits -> {
                // The limits screen gets the driver's id and name from the action, while the two
                // other screens are opened without arguments.
                router.navigateTo(
                    LegalEntityLimitsScreen(
                        action.legalEntityDriverId,
                        action.legalEntityName
                    )
                )
            }
            is OpenCorporateAccounts -> {
                router.navigateTo(SelectingCorporateAccountsScreen())
            }
            is OpenOrganisationSelection -> {
                router.navigateTo(
                    SelectingOrganisationScreen()
                )
            }
        }
    }

}
