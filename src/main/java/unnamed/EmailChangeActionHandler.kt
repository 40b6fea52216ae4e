/*
 * Handles account-screen actions. subscribe opens the email change screen for a FieldEmailClick
 * and then emits DefaultSingleton.INSTANCE. emit sorts an AdapterItemClickAction2 by its id into
 * direct navigation or a follow-up action. Both methods reach the router by casting profileOutput
 * to AccountActionHandler.
 */
package unnamed

import io.reactivex.ObservableEmitter

import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeScreen
import ru.galnelio.corepresentation.navigation.screen.Screens

class EmailChangeActionHandler : ActionSubscriber, EmitterSource {

    private val action: Any
    private val profileOutput: ProfileOutput

    constructor(action: Any, profileOutput: ProfileOutput) {
        this.action = action
        this.profileOutput = profileOutput
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same two fields.
     */
    constructor(profileOutput: ProfileOutput, action: Any) {
        this.profileOutput = profileOutput
        this.action = action
    }

    override fun subscribe(e: ObservableEmitter<Any?>) {
        val email = (action as FieldEmailClick).email
        val account = profileOutput as AccountActionHandler
        // A null email opens the screen with an empty string.
        account.router.navigateTo(EmailChangeScreen(email ?: ""))

        val directions = DefaultSingleton.INSTANCE
        (e as ObservableEmitter<Any?>).onNext(directions)
    }

    override fun emit(emitter: Emitter) {
        val action = action as AdapterItemClickAction2
        // Ids not listed here are ignored. For "editPhone", params must be a String URL, or the
        // cast throws.
        when (action.id) {
            "editPhone" -> {
                val url = action.params as String
                val fragment = profileOutput as AccountActionHandler
                fragment.router.navigateTo(Screens.ParkingWebsite(url))
            }
            "selectPhoto" -> {
                val fragment = profileOutput as AccountActionHandler
                fragment.router.navigateTo(Screens.PhotoPicker)
            }
            "fieldEmail" -> emitter.emit(FieldEmailClick(action.params as? String))
            "fieldEmailSpecify" -> emitter.emit(FieldEmailSpecifyClick)
            "ButtonLogout" -> emitter.emit(ButtonLogoutClick)
            "fieldName" -> emitter.emit(FieldNameClick)
            "fieldNameSpecify" -> emitter.emit(FieldNameSpecifyClick)
        }
    }
}
