package ru.galnelio.domain.usecase.chatbot

import javax.inject.Inject
import unnamed.ChatBotApi
import unnamed.UseCase

/**
 * Holds the chat bot that the main screen starts with the city's chat bot integration.
 */
class InitChatBotUseCase @Inject constructor(
    val chatBotRepository: ChatBotApi
) : UseCase() {

    /** The engine that runs the chat; the app binds only the default one, which needs no set-up. */
    val chatBotEngine: ChatBotApi get() = chatBotRepository
}
