package unnamed

/**
 * The app's chat bot repository: the [ChatBotApi] that the chat bot use cases hold
 * (InitChatBotUseCase, SyncChatBotUseCase, GetChatBotUnreadCountUseCase). No chat engine ships
 * with the app, so the chat members keep ChatBotApi's defaults (no user, no messages, nothing
 * unread). The main screen's start (UseCaseLambda 7) takes the city's chat bot integration from
 * here.
 */
class ChatBotRepositoryImpl(val integrationDataProvider: IntegrationDataProvider) : ChatBotApi {

    /** The saved integration, else the one fetched from the back end. */
    fun fallbackSource(): ArraySourceSubscription = integrationDataProvider.getIntegrationData()
}
