package unnamed

import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator

/*
 * The legal entity flow, ONE of each for the app: its presenter (SwitchingProvider8 4) sends the
 * flow's screens through the inner mediator to the flow's coordinator (SwitchingProvider4 5), which
 * sends the chosen vehicle (AddVehicle) back up to the presenter, and the presenter on to the vehicles part.
 */

val ApplicationComponentImpl.legalEntityAndInnerMediator: LegalEntityAndInnerMediator
    get() = scoped("legalEntityAndInnerMediator") { LegalEntityAndInnerMediator() }

/** The child of the menu's legal entity mediator; building it joins the flow's inner mediator. */
val ApplicationComponentImpl.legalEntityFlowPresenter: LegalEntityPresenter
    get() = scoped("legalEntityFlowPresenter") {
        LegalEntityPresenter(getRouter(), legalEntityAndInnerMediator, legalEntityAndVehiclesMediator).also { presenter ->
            legalEntityInternalCoordinator
            // A vehicle of the entity's picked (OpenAddVehicle) goes to the vehicles part, which hands it to the editor.
            legalEntityAndVehiclesMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = presenter.handleAction(action as Action2)
            }, object : Coordinator {
                override fun handle(action: Any) {
                    if (action is OpenAddVehicle) {
                        vehiclesPartCoordinator.handleAction(VehicleLegalEntityAction(action.vehicle, action.legalEntityName))
                    }
                }
            })
        }
    }

/**
 * What the corporate account choice's component takes from the app, one for the app (the menu's corporate accounts row of a
 * driver of several organisations opens the choice): back leaves it, a pick opens the picked account's limits.
 */
val ApplicationComponentImpl.corporateAccountsDependencies: ServiceDependencies
    get() = scoped("corporateAccountsDependencies") {
        val app = this
        object : ServiceDependencies, CorporateAccountsOutput {
            override fun getAccountLocalUseCase() = app.getAccountLocalUseCase()
            override fun getErrorHandler() = app.getErrorHandler()
            override fun getLegalEntityDriversByIdsLocalUseCase() = app.getLegalEntityDriversByIdsLocalUseCase()
            override fun corporateAccountsOutput(): CorporateAccountsOutput = this
            override fun onCorporateAccountsBack() = legalEntityInternalCoordinator.router.exit()
            override fun onCorporateAccountSelected(selection: Any) {
                val account = (selection as CorporateAccountSelectedAction).viewModel as LegalEntityViewModel
                legalEntityInternalCoordinator.handleAction(OpenLegalEntityLimits(account.id, account.legalEntityName))
            }
        }
    }

/** The legal entity screens' output, the child of the flow's inner mediator (the presenter is its parent). */
val ApplicationComponentImpl.legalEntityInternalCoordinator: LegalEntityInternalCoordinator
    get() = scoped("legalEntityInternalCoordinator") {
        LegalEntityInternalCoordinator(getRouter(), legalEntityAndInnerMediator).also { inner ->
            legalEntityAndInnerMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = legalEntityFlowPresenter.handleAction(action as Action2)
            }, inner)
        }
    }
