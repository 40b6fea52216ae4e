package unnamed

/** Pin-code screen actions that carry no data. */
sealed class PinAction : InputPinAction() {
    /** The phone is blocked for now: no code is asked for. */
    object InitPhoneLockedAction : PinAction()

    /** The timer ran out: a new code may be asked for. */
    object RequestAnotherPin : PinAction()

    /** Too many codes were asked for: the limit message is shown. */
    object OnShowLimitPinMessage : PinAction()

    /** The code is entered in full: the keyboard is to be hidden. */
    object HideKeyboard : PinAction()
}
