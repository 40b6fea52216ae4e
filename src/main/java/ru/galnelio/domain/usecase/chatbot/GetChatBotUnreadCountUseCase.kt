package ru.galnelio.domain.usecase.chatbot

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.ChatBotApi
import unnamed.UseCase

class GetChatBotUnreadCountUseCase @Inject constructor(
    val chatBotApi: ChatBotApi,
    val getActualCityUseCase: GetActualCityUseCase
) : UseCase() {

    /** Messages of the chat bot the user has not read yet. */
    fun getChatBotUnreadCount(): Int = chatBotApi.getUnreadCount()
}
