package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action

/**
 * Work run when a completable built from it is subscribed; [kind] picks which, on [target] with
 * [argument]. Kind 7: the search history kept in [target] (a [SearchHistoryStorage]) is cleared;
 * [argument] (the city id the clear was asked for) is not needed, as one history is kept.
 * As the body of an observable (ObservableCreate), kind 8: a result picked on the search screen
 * (BackEffectFactory 1; [target] the SearchResultAction, [argument] the SearchOutput) leaves the
 * screen through the output's router, as its back does (TaggedCallback 20); the map is shown the
 * result by the showOnMap handler on the same action. Kind 12: the abonement's cost is asked for the
 * chosen pay method ([CostChangeAction2]). Kind 14: the e-mail change's confirmation screen opens.
 * Kind 20: the fine's photos open in the gallery ([OpenPhotoGalleryAction]). Kind 23: the fines screen's title ([TitledAction]).
 */
class ActionHandler3(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Action, ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            // As a completable's body (the sign-out's data clear): the history is cleared, then done.
            7 -> {
                run()
                emitter.onComplete()
            }
            8 -> {
                (argument as ZoneSelectionOutputImpl).router.exit()
                emitter.onComplete()
            }
            // The e-mail change was sent (ActionEffectLambda 3; [target] the account's AccountActionHandler,
            // [argument] the EmailParams): its confirmation screen opens for that address.
            14 -> {
                (target as AccountActionHandler).router.navigateTo(
                    ru.garrotor.fedfeatureaccount.email.confirm.internal.view.EmailChangeConfirmScreen((argument as EmailParams).email)
                )
                emitter.onComplete()
            }
            // A pay method of the abonement payment screen was chosen (ActionHandler4 27; [target] its
            // PayMethodWrapper, [argument] the PaymentAbonementState): its cost is asked for that method.
            12 -> {
                val abonement = (argument as PaymentAbonementState).abonement
                if (target is ru.galnelio.domain.entity.paymethods.PayMethodWrapper && abonement != null) {
                    emitter.onNext(CostChangeAction2(abonement.id, target))
                }
                emitter.onComplete()
            }
            // The fine's photos open in the gallery (EffectLambda 1; [target] the resource manager, [argument] the
            // FineDetailState), titled with the fine's number.
            20 -> {
                val state = argument as FineDetailState
                emitter.onNext(OpenPhotoGalleryAction(state.encodedPhotos, (target as ResourceManager).getFormattedString(ResStrings.fine_detail_uin_number, state.fine?.uin)))
                emitter.onComplete()
            }
            // The fines screen's title (EffectLambda 2, on LoadFinesAction; [argument] the resource manager).
            23 -> {
                emitter.onNext(TitledAction((argument as ResourceManager).getString(R.string.fines_title)))
                emitter.onComplete()
            }
            // A tap on the city choice's "enable location" or "enable notifications" text (CityActionLambda2 1; [target]
            // the city selection's output): the app's page of the system settings opens, to grant the permission.
            16 -> {
                (target as CityOutput).openSettingPermissionPage()
                emitter.onNext(NoAction)
                emitter.onComplete()
            }
            else -> throw IllegalArgumentException("ActionHandler3: no observable of kind $kind")
        }
    }

    override fun run() {
        when (kind) {
            7 -> (target as SearchHistoryStorage).clearHistory()
            else -> throw IllegalArgumentException("ActionHandler3: no work of kind $kind")
        }
    }
}
