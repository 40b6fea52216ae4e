package unnamed

/** The support screen's output: back, the chat bot and the feedback, on the app's router; one for the app. */
internal val ApplicationComponentImpl.supportOutputBus: SupportOutputBus
    get() = scoped("supportOutputBus") { SupportNavigationHandler(routerProvider.get(), SupportAndFeedbackMediator()) }
