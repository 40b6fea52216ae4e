package unnamed

import io.reactivex.Observable

/**
 * Parts of the pin-code screen's effects: the filters of (state, action) that choose which action
 * each effect answers, and the hide-keyboard source's effect.
 */
object SourceKeys {
    /** The user pressed back. */
    val BACK_PIN_CODE: (Any?, Any?) -> Boolean = { _, action -> action is OnBackAction }

    /** The code is entered in full: the keyboard hides. */
    val HIDE_KEYBOARD_FIRST: (Any?, Any?) -> Boolean = { _, action -> action is OnPinFilledAction }

    /** Answers the action that hides the keyboard. */
    val HIDE_KEYBOARD_SECOND: (Any?, Any?) -> Observable<Any> = { _, _ -> Observable.just(PinAction.HideKeyboard) }

    /** A code is to be sent: on opening the screen, or when the user asks for a new one. */
    val REQUEST_NEW_PIN_CODE: (Any?, Any?) -> Boolean = { _, action -> action is RequestPin || action is RequestNewPin }

    /** The entered code is to be checked. */
    val SEND_PIN_CODE: (Any?, Any?) -> Boolean = { _, action -> action is OnPinFilledAction }

    /** The user reports that no code came: the support letter's text is built. */
    val BUILD_MESSAGE_PROBLEM_EMAIL: (Any?, Any?) -> Boolean = { _, action -> action is OnReportProblemAction }

    /** The support letter's text is built: the letter is written to the city's support. */
    val SEND_PROBLEM_BY_EMAIL: (Any?, Any?) -> Boolean = { _, action -> action is SupportMessage }
}
