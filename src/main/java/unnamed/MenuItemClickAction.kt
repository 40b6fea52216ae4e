package unnamed

import ru.garrotor.fedfeaturemenu.internal.presentation.view.NavigationRelativeMenu

class MenuItemClickAction(
    val menu: NavigationRelativeMenu,
    val itemIndex: Int
) : Function0<kotlin.Unit> {
    /**
     * Each index maps to one action; any index outside 0..12 falls through to opening the profile.
     */
    override fun invoke() {
        when (itemIndex) {
            0 -> {
                // Only items 0, 4, 5 and the default send an analytics event before dispatching.
                menu.analyticsMenuItemClickUseCase.track("city")
                menu.viewController.dispatch(InitialState.INSTANCE)
            }

            1 -> {
                menu.viewController.dispatch(DefaultFormatter.instance)
            }

            2 -> {
                menu.viewController.dispatch(ReservationRefreshAction)
            }

            3 -> {
                menu.viewController.dispatch(ReservationLoadAction)
            }

            4 -> {
                menu.analyticsMenuItemClickUseCase.track("refill")
                menu.viewController.dispatch(ConstantHolderB.INSTANCE)
            }

            5 -> {
                menu.analyticsMenuItemClickUseCase.track("legal_entity")
                val legalEntities = menu.legalEntities
                // A null or empty list does nothing beyond the analytics event.
                if (!legalEntities.isNullOrEmpty()) {
                    if (legalEntities.size == 1) {
                        val itemLegalEntity = legalEntities[0]
                        // A single entry without a driver id dispatches nothing; shortName falls
                        // back to an empty string.
                        itemLegalEntity.legalEntityDriverId?.let {
                            menu.viewController.dispatch(
                                ClickLegalEntityAction(
                                    it,
                                    itemLegalEntity.legalEntity?.shortName.orEmpty()
                                )
                            )
                        }
                    } else {
                        // With two or more entries a separate action is dispatched instead of
                        // opening one directly.
                        menu.viewController.dispatch(EmptyResult6.INSTANCE)
                    }
                }
            }

            6 -> {
                menu.viewController.dispatch(SingletonDefaultsB.INSTANCE)
            }

            7 -> {
                menu.viewController.dispatch(OnlyDownloadSpeedAction)
            }

            8 -> {
                menu.viewController.dispatch(EmptyRetainedState.INSTANCE)
            }

            9 -> {
                menu.viewController.dispatch(ReservationOtherAction)
            }

            10 -> {
                menu.viewController.dispatch(SharedSettingsScope.INSTANCE)
            }

            11 -> {
                menu.viewController.dispatch(OpenVrAction)
            }
            12 -> {
                // Reports a peek height instead of dispatching; nothing happens when no listener
                // is set.
                menu.measuredPeekHeightListener?.onPeekHeightMeasured(
                    0, 1,
                    -1, DetailLevel.UNKNOWN, true
                )
            }

            else -> {
                menu.analyticsMenuItemClickUseCase.track("profile")
                menu.viewController.dispatch(OpenProfileAction)
            }
        }
    }


}
