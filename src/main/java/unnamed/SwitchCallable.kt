package unnamed

import androidx.work.impl.WorkDatabase
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.google.firebase.installations.FirebaseInstallations
import java.io.IOException
import java.util.concurrent.Callable
import ru.galnelio.domain.entity.account.User
import ru.galnelio.domain.entity.config.city.ConfigVersion
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.SyncCityUseCase
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase

/**
 * Runs one of several unrelated tasks chosen by type; target must be the class that case casts it
 * to, or the cast throws ClassCastException.
 */
class SwitchCallable(val target: Any?, val type: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // Stays empty unless a branch replaces it, so a skipped sync still completes at once.
        var completable: Completable = RxCompletableEmpty.INSTANCE
        return when (type) {
            0 -> {
                val generator = target as WorkIdGenerator
                IdGeneratorUtils.nextId(generator.workDatabase as WorkDatabase, "next_alarm_manager_id")
            }
            1 -> {
                val composition = target as LottieComposition
                // loading the factory class makes sure it is initialized
                Class.forName(LottieCompositionFactory::class.java.name)
                LottieResult(composition)
            }
            // Any type above 8 falls to the last branch, which expects a SyncChatBotUseCase.
            2 -> FirebaseInstallations.e(target as FirebaseInstallations)
            3 -> {
                val action = target as EditFullNameAction
                val user = User()
                // Only a SaveFullNameClick is accepted here; any other EditFullNameAction fails the
                // cast.
                val updateName = action as SaveFullNameClick
                user.firstName = updateName.firstName
                user.lastName = updateName.lastName
                user.middleName = updateName.middleName
                user
            }
            4 -> target as PendingUpdate
            5 -> {
                val menuOutput = target as MenuOutput
                val output = menuOutput as MenuCoordinator
                // Close is sent before refresh, so the refresh sees the menu already closing.
                output.returnToMain()
                output.refresh()
                Unit
            }
            6 -> {
                // The account reload's action (RefillAccountActionLambda 0): its pay method set and
                // the action that asked for the reload.
                val action = target as Action4
                val resolveAction = action as ReloadUserAccountActionWithState
                val pendingAction = resolveAction.originAction
                // Fines can only pay through an external method; parking maps each chosen kind to
                // its own action; any other set yields NoPayMethodAction.
                when (resolveAction.payMethodsSet) {
                    PayMethodsSet.PayMethodsFine -> {
                        if (pendingAction is PayMethodChosenAction) {
                            ExternalPayAction(pendingAction.method)
                        } else if (pendingAction is ReturnUrlFromWebViewAction) {
                            // The fine's payment page reached its return address: the fine is paid.
                            PaymentSucceeded
                        } else if (pendingAction is RejectUrlFromWebViewAction) {
                            // Its page that reached the reject address has not paid: the payment is left, back to the fine.
                            ExitAction(null, null)
                        } else {
                            ShowPayMethodsAction(null)
                        }
                    }
                    PayMethodsSet.PayMethodsReservation -> {
                        when (pendingAction) {
                            is PayMethodChosenAction -> {
                                val methodId = pendingAction.methodId
                                // A chosen parking method without an id cannot be paid by id, so
                                // it becomes a missing-method action.
                                if (methodId != null) PayByIdAction(methodId) else MissingPayMethodAction
                            }
                            is NewCardChosenAction -> PayByIdAction(null)
                            is OtherMethodChosenAction -> OtherMethodPayAction
                            // The parking's payment page reached its return address: the parking is paid.
                            is ReturnUrlFromWebViewAction -> PaymentSucceeded
                            // Its page that reached the reject address has not paid: the payment is left, back to the parking.
                            is RejectUrlFromWebViewAction -> ExitAction(null, null)
                            else -> ShowPayMethodsAction(null)
                        }
                    }
                    // A refill's payment page that reached its return address has paid: the account
                    // now holds the refill.
                    PayMethodsSet.PayMethodsRefill ->
                        if (pendingAction is ReturnUrlFromWebViewAction) PaymentSucceeded
                        // Its page that reached the reject address has not paid: the refill shows its payment error.
                        else if (pendingAction is RejectUrlFromWebViewAction) PaymentRejected
                        else NoPayMethodAction
                    // A grant's payment page that reached its return address has paid: the grant is renewed (PaymentFlowLambda 4).
                    PayMethodsSet.PayMethodsBenefit ->
                        if (pendingAction is ReturnUrlFromWebViewAction) PaymentSucceeded
                        // Its page that reached the reject address has not paid: the payment is left, back to the grant.
                        else if (pendingAction is RejectUrlFromWebViewAction) ExitAction(null, null)
                        else NoPayMethodAction
                    // A commercial parking's page that reached its return address has paid the transaction that
                    // the address names (ComparkingPaymentResponse's, put there by SwitchLambda2 4).
                    PayMethodsSet.PayComParking -> if (pendingAction is ReturnUrlFromWebViewAction) {
                        SuccessfulPayComParkingReturnAction(
                            android.net.Uri.parse(pendingAction.url).getQueryParameter("transactionId")?.toIntOrNull() ?: -1
                        )
                    // Its page that reached the reject address has not paid: the payment is left, back to the ticket.
                    } else if (pendingAction is RejectUrlFromWebViewAction) ExitAction(null, null)
                    else NoPayMethodAction
                    else -> NoPayMethodAction
                }
            }
            7 -> {
                val useCase = target as GetCitiesUseCase
                useCase.cityRepository.getCitiesOfAssets()
            }
            8 -> {
                val useCase = target as SyncCityUseCase
                val cityConfigVersion: ConfigVersion? = useCase.configRepository.cityConfigVersion
                // With no stored city config version, major version 2 is used for the remote sync.
                val major = cityConfigVersion?.major ?: 2
                if (useCase.settingsRepository.isCheckRemoteCity) {
                    useCase.remoteCityRepository.get().syncRemoteCity(major)
                } else {
                    completable
                }
            }
            else -> {
                val useCase = target as SyncChatBotUseCase
                // No builder passes this kind: the use case's own sync (user, last messages, unread
                // count) stands for the chat bot load.
                useCase.buildUseCase()
            }
        }
    }
}
