package unnamed

class LegalEntityPresenter(
    router: Router3,
    private val legalEntityAndInnerMediator: LegalEntityAndInnerMediator,
    private val legalEntityAndVehiclesMediator: LegalEntityAndVehiclesMediator
) : ActionHandler2() {

    /** The name of the legal entity last opened ([LegalEntityOpen]); [AddVehicle] carries only the id. */
    private var legalEntityName: String = ""

    /**
     * Limits, back and close actions go to the inner mediator, and adding a vehicle goes to the
     * vehicles mediator. Any other action type is ignored silently because the when has no else
     * branch.
     */
    override fun handleAction(action: Action2) {
        when (action) {
            is LegalEntityOpen -> legalEntityAndInnerMediator.sendToChild(
                action = OpenLegalEntityLimits(
                    legalEntityDriverId = action.driverId,
                    legalEntityName = action.legalEntityName.also { legalEntityName = it }
                )
            )

            is LegalEntityInnerBackAction -> legalEntityAndInnerMediator.sendToChild(InnerNavigateBack)

            is LegalEntityInnerCloseAction -> legalEntityAndInnerMediator.sendToChild(InnerClose)

            is AddVehicle -> legalEntityAndVehiclesMediator.sendToChild(
                OpenAddVehicle(
                    legalEntityId = action.legalEntityId,
                    legalEntityName = legalEntityName
                )
            )
        }
    }
}
