package unnamed

class ScreenActionHandler(
    val value: ScreenHost,
    val key: Int
) : Function2<SupportState, SupportAction, Unit> {

    override operator fun invoke(p1: SupportState, p2: SupportAction) {
        // The host must also be a SupportNavigationHandler, or this cast throws when a support click is
        // handled.
        val self = value as SupportNavigationHandler
        when (key) {
            0 -> self.router.exit()
            1 -> self.supportAndFeedbackMediator.send(PrimaryAction)
            else -> self.supportAndFeedbackMediator.send(SecondaryAction)
        }
    }
}
