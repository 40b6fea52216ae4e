/*
 * Turns a menu item index into an action dispatched through the menu's viewController. Indexes 0,
 * 4, 5 and the fallback case first send an analytics click event with a fixed label. Index 5
 * inspects the menu's legal entities to choose the action, and index 12 dispatches nothing,
 * reporting a peek height to an optional listener instead.
 */
package unnamed

import ru.garrotor.fedfeaturemenu.internal.presentation.view.NavigationRelativeMenu

class MenuItemClickAction(
    val menu: NavigationRelativeMenu,
    val itemIndex: Int
) : Function0<kotlin.Unit> {
    /**
     * Each index runs exactly one branch, and each branch reads the menu's state at click time,
     * not when this action was created.
     */
    override fun invoke() {
        when (itemIndex) {
            0 -> {
                menu.analyticsMenuItemClickUseCase.sendMenuItemClick("city")
                menu.viewController.dispatch(ClickChangeCityAction)
            }

            1 -> {
                menu.viewController.dispatch(ClickBankCardAction)
            }

            2 -> {
                menu.viewController.dispatch(ClickFinesAction)
            }

            3 -> {
                menu.viewController.dispatch(ClickAbonementsAction)
            }

            4 -> {
                menu.analyticsMenuItemClickUseCase.sendMenuItemClick("refill")
                menu.viewController.dispatch(ClickRefillAccountAction)
            }

            5 -> {
                menu.analyticsMenuItemClickUseCase.sendMenuItemClick("legal_entity")
                val legalEntities = menu.legalEntities
                // With null or empty entities nothing is dispatched, though the analytics event
                // has already been sent. With exactly one entity, its driver id and short name are
                // sent, the name falling back to an empty string. With two or more entities, the
                // list action is sent.
                if (!legalEntities.isNullOrEmpty()) {
                    if (legalEntities.size == 1) {
                        val itemLegalEntity = legalEntities[0]
                        // A single entity whose driver id is null dispatches nothing.
                        itemLegalEntity.legalEntityDriverId?.let {
                            menu.viewController.dispatch(
                                ClickLegalEntityAction(
                                    it,
                                    itemLegalEntity.legalEntity?.shortName.orEmpty()
                                )
                            )
                        }
                    } else {
                        menu.viewController.dispatch(ClickLegalEntitiesAction)
                    }
                }
            }

            6 -> {
                menu.viewController.dispatch(ClickFixParkingAction)
            }

            7 -> {
                menu.viewController.dispatch(ClickSettingsAction)
            }

            8 -> {
                menu.viewController.dispatch(ClickAboutAppAction)
            }

            9 -> {
                menu.viewController.dispatch(ClickNotificationAction)
            }

            10 -> {
                menu.viewController.dispatch(ClickHistoryAction)
            }

            11 -> {
                menu.viewController.dispatch(ClickVehiclesAction)
            }
            12 -> {
                // Reports a height of 0 to the listener only when one is set; with no listener
                // this index has no effect.
                menu.measuredPeekHeightListener?.onPeekHeightMeasured(
                    0
                )
            }

            else -> {
                // Any index outside 0..12, negative ones included, opens the account screen.
                menu.analyticsMenuItemClickUseCase.sendMenuItemClick("profile")
                menu.viewController.dispatch(ClickAccountAction)
            }
        }
    }


}
