/*
 * Turns legal-entity screen actions into commands for one of two child mediators. Opening an
 * entity, inner back and inner close go to the inner mediator, and adding a vehicle goes to the
 * vehicles mediator. Any other Action2 matches no branch and is ignored.
 */
package unnamed

class LegalEntityPresenter(
    router: Router3,
    private val legalEntityAndInnerMediator: LegalEntityAndInnerMediator,
    private val legalEntityAndVehiclesMediator: LegalEntityAndVehiclesMediator
) : ActionHandler2() {

    /**
     * Open and add-vehicle copy the action's own ids and names unchanged into the child command.
     */
    override fun handleAction(action: Action2) {
        when (action) {
            is LegalEntityOpen -> legalEntityAndInnerMediator.sendToChild(
                action = OpenLegalEntityLimits(
                    legalEntityDriverId = action.driverId,
                    legalEntityName = action.legalEntityName
                )
            )

            is LegalEntityInnerBackAction -> legalEntityAndInnerMediator.sendToChild(InnerNavigateBack)

            is LegalEntityInnerCloseAction -> legalEntityAndInnerMediator.sendToChild(OpenCorporateAccounts)

            is AddVehicle -> legalEntityAndVehiclesMediator.sendToChild(
                OpenAddVehicle(
                    vehicle = action.vehicle,
                    legalEntityId = action.legalEntityId,
                    legalEntityName = action.legalEntityName
                )
            )
        }
    }
}
