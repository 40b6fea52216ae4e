package ru.galnelio.domain.usecase.sync

import javax.inject.Inject
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ChatBotApi
import unnamed.ChatbotUserFetchParams
import unnamed.Completable
import unnamed.SyncScheduler
import unnamed.UseCase

class SyncChatBotUseCase @Inject constructor(
    val chatBotRepository: ChatBotApi,
    private val chatBotIntegrationRepository: SyncScheduler,
    private val getChatBotUnreadCountUseCase: GetChatBotUnreadCountUseCase,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : UseCase() {

    fun buildUseCase(): Completable {
        // The authorized city supplies both the chat id and the language used for the user fetch.
        val city = getAuthorizedCityUseCase.getAuthorizedCity()

        // The user fetch must complete before messages are loaded. Only the last 10 messages are
        // requested.
        return chatBotRepository.fetchUser(ChatbotUserFetchParams(
                chatId = city.features.chatBotId,
                language = city.smsLanguage,
                useCache = true
            ))
            .andThen(chatBotRepository.getMyMessages(city.features.chatBotId, 10))
            .map {
                // The fetched messages are discarded. The unread count comes from its own use
                // case.
                getChatBotUnreadCountUseCase.getChatBotUnreadCount()
            }
            .map {
                chatBotIntegrationRepository.updateChatBotUnreadCount(it)
            }
            .ignoreElement()
    }
}
