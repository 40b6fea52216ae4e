package unnamed

class ScreenActionHandler(
    val value: ScreenHost,
    val key: Int
) : Function2<ChoiceDialog, DialogButton, Unit> {

    override operator fun invoke(p1: ChoiceDialog, p2: DialogButton) {
        // The host must also be a RoutedScreen, or this cast throws when a dialog button is
        // pressed.
        val self = value as RoutedScreen
        when (key) {
            0 -> self.router.close()
            1 -> self.mediator.dispatch(PrimaryAction)
            else -> self.mediator.dispatch(SecondaryAction)
        }
    }
}
