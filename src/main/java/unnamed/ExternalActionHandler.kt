/*
 * Turns incoming actions and push-notification external data into navigation calls on Router3,
 * plus one hand-off to AppAndMainMediator. handleAction sorts each action by type. It calls the
 * router directly for some types, and for the rest it delegates to navigateAfterLaunch or
 * handleExternalData. navigateAfterLaunch picks the first screen after start-up and may go through
 * navigateToCity. All three public entry points check the shared destroyed flag first, so once it
 * is set no further navigation happens.
 */
package unnamed

import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.BenefitsScreen
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailScreen
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.FineDetailScreen
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesScreen
import ru.garrotor.fedfeaturefines.success.internal.presentation.FineSuccessScreen
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.DetailNewScreen
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillScreen
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulScreen
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationScreen
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulScreen
import ru.garrotor.fixparking.fixparking.internal.presentation.FixParkingScreen
import ru.garrotor.fixparking.parkingfixed.internal.presentation.ParkingFixedScreen
import ru.garrotor.onboarding.entrypoint.OnboardingScreen
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.pushnotification.ExternalData

/**
 * Ручка экстернал экшенов.
 */
class ExternalActionHandler(
    private val router: Router3,
    private val currencyProvider: CurrencyProvider,
    private val appAndMainMediator: AppAndMainMediator,
) : ActionHandler<BaseAction, Unit>(), AppNavigationHandler, AppOutput {

    /**
     * Public mutable flag set from outside this class. While it is true, handleAction,
     * navigateAfterLaunch and handleExternalData return at once without touching the router or the
     * mediator.
     */
    var destroyed: Boolean = false

    override fun handleAction(action: BaseAction) {
        if (destroyed) return
        // This is a when statement, so any BaseAction subtype not listed here does nothing,
        // ExternalAction included.
        when (action) {
            is OpenInputPhoneScreen -> {
                // The city id, city and deactivated flag are forwarded unchanged.
                router.navigateTo(
                    InputPhoneScreen(
                        action.cityId,
                        action.city,
                        action.isUserDeactivated,
                    ),
                )
            }
            is OpenLoginStubScreen -> {
                // CitySelectionScreen is passed first as the root of the new chain, with the login
                // stub after it.
                router.newRootChain(
                    CitySelectionScreen(),
                    LoginStubScreen(
                        action.cityId,
                        action.cityTitle,
                        action.emailSupport,
                    ),
                )
            }
            is ReloginInCityAction -> {
                // The third argument false takes the slot that OpenInputPhoneScreen fills with
                // isUserDeactivated. The fourth argument true takes the slot where navigateToCity
                // passes hasExpiredToken.
                router.replaceScreen(
                    InputPhoneScreen(
                        action.city.cityId,
                        action.city.cityTitle,
                        false,
                        true,
                    ),
                )
            }
            is ExternalDataAction -> {
                handleExternalData(action.externalData)
            }
            is OpenNextScreenAction -> {
                navigateAfterLaunch(
                    action.isAuthorized,
                    action.hasExpiredToken,
                    action.currentCity,
                    action.isNeedShowOnboarding,
                )
            }
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins. Onboarding therefore beats
     * everything, even an authorized user with a chosen city.
     */
    fun navigateAfterLaunch(
        isAuthorized: Boolean,
        hasExpiredToken: Boolean,
        currentCity: City,
        isNeedShowOnboarding: Boolean,
    ) {
        if (destroyed) return
        when {
            isNeedShowOnboarding -> {
                router.navigateTo(OnboardingScreen)
            }
            // For example, isAuthorized=true with a non-default city opens MainScreen for that
            // city's id.
            isAuthorized && currentCity != City.DEFAULT -> {
                router.navigateTo(MainScreen(currentCity.cityId))
            }
            // Reached when the city is chosen but the user is not authorized; hasExpiredToken is
            // passed through whatever its value.
            currentCity != City.DEFAULT -> {
                navigateToCity(currentCity, hasExpiredToken)
            }
            // Only reached with City.DEFAULT, so navigateToCity gets the default city. For
            // example, authorized=true, DEFAULT and expired=true skip both city branches and land
            // here.
            hasExpiredToken -> {
                navigateToCity(currentCity, hasExpiredToken)
            }
            else -> {
                // Default city and no expired token: the user starts from city selection.
                router.navigateTo(CitySelectionScreen())
            }
        }
    }

    private fun navigateToCity(
        city: City,
        hasExpiredToken: Boolean,
    ) {
        // The match is an exact string comparison of the city's title against the value of every
        // CityStubName entry, not of its id. The list is rebuilt on each call.
        if (CityStubName.values().map { it.value }.contains(city.cityTitle)) {
            // A stub city replaces the current screen with the login stub, using the city's
            // support email.
            router.replaceScreen(
                LoginStubScreen(
                    city.cityId,
                    city.cityTitle,
                    city.urls.emailSupport,
                ),
            )
        } else {
            // A regular city gets city selection as the root and phone input on top. The
            // deactivated flag is false and hasExpiredToken is forwarded.
            router.newRootChain(
                CitySelectionScreen(),
                InputPhoneScreen(
                    city.cityId,
                    city.cityTitle,
                    false,
                    hasExpiredToken,
                ),
            )
        }
    }

    /**
     * Обработка экстернального экшена.
     */
    fun handleExternalData(externalData: ExternalData) {
        if (destroyed) return
        // There is one branch per ExternalData subtype. The login and map cases deliberately do
        // nothing.
        when (externalData) {
            is ExternalData.LoginExternal -> {
                // Login data needs no navigation here
            }
            is ExternalData.MapExternal -> {
                // The map is the main screen, under every other one: nothing to open here
            }
            is ExternalData.CancelReservationExternal -> {
                // Cancelling is not a router call; it goes to the mediator as a
                // ReservationClickAction carrying the reservation id.
                appAndMainMediator.handle(ReservationClickAction(externalData.id))
            }
            is ExternalData.RenewReservationExternal -> {
                router.navigateTo(RenewalReservationScreen(externalData.id))
            }
            is ExternalData.FineExternal -> {
                // apply returns the non-null uid, so the elvis fallback runs only when uid is null
                // or empty. For example, uid "" makes takeIf return null, which opens FinesScreen.
                externalData.uid?.takeIf { it.isNotEmpty() }?.apply { router.navigateTo(FineDetailScreen(this)) }
                    ?: router.navigateTo(FinesScreen())
            }
            is ExternalData.AbonementExternal -> {
                router.navigateTo(BenefitsScreen())
            }
            is ExternalData.RefillSuccessScreenExternal -> {
                // balance is converted with toInt() before being formatted with the currency from
                // currencyProvider. The last argument is fixed to true.
                router.navigateTo(
                    RefillSuccessfulScreen(
                        externalData.balance.toInt().formatPriceWithCurrency(currencyProvider),
                        externalData.subheader,
                        externalData.isPaid,
                        true,
                    ),
                )
            }
            is ExternalData.RefillRejectScreenExternal -> {
                // The first argument is null and isPaymentReject is set.
                router.navigateTo(RefillScreen(null, isPaymentReject = true))
            }
            is ExternalData.PayFineSuccessScreenExternal -> {
                router.navigateTo(FineSuccessScreen(externalData.sum))
            }
            is ExternalData.SuccessScreenExternal -> {
                // Fields are copied one to one into SuccessfulParams. Only vehicleType is
                // converted, via VehicleType.fromString.
                router.navigateTo(
                    SuccessfulScreen(
                        SuccessfulParams(
                            header = externalData.header,
                            subheader = externalData.subheader,
                            logoId = externalData.logoId,
                            vrp = externalData.vrp,
                            label = externalData.label,
                            zoneNumber = externalData.zoneNumber,
                            allZone = externalData.allZone,
                            isDefaultVehicle = externalData.isDefaultVehicle,
                            footer = externalData.footer,
                            isPaid = externalData.isPaid,
                            description = externalData.description,
                            dateInterval = externalData.dateInterval,
                            footerHeader = externalData.footerHeader,
                            vehicleType = VehicleType.fromString(externalData.vehicleType),
                            vehicleColor = externalData.vehicleColor,
                        ),
                    ),
                )
            }
            is ExternalData.ParkingFixedExternal -> {
                // FixParkingScreen is the chain's root. Note the renames: oldZoneNumber and
                // newZoneNumber go to oldZone and newZone, and duration goes to durationMinutes.
                router.newRootChain(
                    FixParkingScreen(),
                    ParkingFixedScreen(
                        header = externalData.header,
                        footer = externalData.footer,
                        oldVrp = externalData.oldVrp,
                        newVrp = externalData.newVrp,
                        oldZone = externalData.oldZoneNumber,
                        newZone = externalData.newZoneNumber,
                        oldSum = externalData.oldSum,
                        newSum = externalData.newSum,
                        start = externalData.start,
                        durationMinutes = externalData.duration,
                        isPaid = externalData.isPaid,
                        legalEntityFullName = externalData.legalEntityFullName,
                    ),
                )
            }
            is ExternalData.EvacuationExternal -> {
                // This follows the same pattern as fines: a null or empty vrp falls back to
                // FinesScreen instead of the evacuation detail.
                externalData.vrp
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply {
                        router.navigateTo(EvacuationDetailScreen(this))
                    }
                    ?: router.navigateTo(FinesScreen())
            }
            is ExternalData.InfoExternal -> {
                // The news detail is opened by the notification's id.
                router.navigateTo(DetailNewScreen(externalData.id))
            }
            is ExternalData.LegalEntityInfoExternal -> {
                // Both the legal entity id and its short name are passed to the limits screen.
                router.navigateTo(LegalEntityLimitsScreen(externalData.legalEntityId, externalData.legalEntityShortName))
            }
        }
    }
}
