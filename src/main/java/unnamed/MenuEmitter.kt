/*
 * Performs the navigation for one menu item when subscribed. menuItemId picks the item, the
 * coordinator is cast to MenuCoordinator, and an open-from-menu event goes to that section's
 * mediator. The coordinator then returns to the main screen, and the emitter receives a unit
 * result. onSuccess is called only after these calls finish, so if the cast fails, the exception
 * is thrown from subscribe and the emitter is never completed.
 */
package unnamed

import ru.garrotor.fedfeaturesettings.ui.screen.SettingsScreens

class MenuEmitter(
    val menuOutput: ClickBusinessContext,
    val menuItemId: Int
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        // Ids 0 to 8 and every id outside 0..9 open a section through a mediator and then call
        // returnToMain; id 9 alone uses the router.
        when(menuItemId) {
            0 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndAbonementMediator.send(
                        AbonementMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                // UnitOutcome.instance only marks that the navigation is done; the section itself
                // returns no data.
                emitter.onSuccess(UnitOutcome.instance)
            }

            1 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndAboutAppMediator.send(
                        AboutAppMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            2 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndAccountMediator.send(
                        AccountMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            3 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndBankCardsMediator.send(
                        BankCardsMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            4 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndFinesMediator.send(
                        FinesMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            5 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndFixParkingMediator.send(
                        FixParkingMenuEvents.openFromMenu
                )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            6 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndPaymentHistoryMediator.send(
                        PaymentHistoryMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            7 -> {
                (menuOutput as MenuCoordinator)
                    .menuAndNewsMediator.send(
                        NewsMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            // Refill is reached through the refill part coordinator's inner mediator, with a null
            // argument instead of a menu event.
            8 -> {
                (menuOutput as MenuCoordinator)
                    .refillPartCoordinator
                    .refillAndInnerMediator.send(
                        OpenRefillScreen(null)
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }

            9 -> {
                (menuOutput as MenuCoordinator)
                    .router.navigateTo(
                        SettingsScreens.SettingsScreen()
                    )
                // The settings branch skips returnToMain, so the router navigation is its only
                // screen change; any id not in 0..9, including negative ones, falls through to the
                // vehicles branch below.
                emitter.onSuccess(UnitOutcome.instance)
            }

            else -> {
                (menuOutput as MenuCoordinator)
                    .menuAndVehiclesMediator.send(
                        VehiclesMenuEvents.openFromMenu
                    )
                menuOutput.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }
        }
    }

}
