package unnamed

/** The support screen's output: back, the chat bot and the feedback, on the app's router; one for the app. */
internal val ApplicationComponentImpl.supportOutputBus: SupportOutputBus
    get() = scoped("supportOutputBus") {
        SupportNavigationHandler(routerProvider.get(), SupportAndFeedbackMediator()).also { support ->
            // The support screen's items (ScreenActionHandler 1/2): feedback (SecondaryAction) opens the feedback form;
            // the chat bot (PrimaryAction) has no screen in the app (ChatBotApi ships no engine), so nothing opens.
            support.supportAndFeedbackMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = Unit
            }, object : Coordinator {
                override fun handle(action: Any) {
                    if (action == SecondaryAction) feedbackPartCoordinator.handleAction(OpenFeedbackScreen)
                }
            })
        }
    }
