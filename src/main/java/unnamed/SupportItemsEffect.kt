package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturesupport.internal.domain.usecase.GetSupportItemsUseCase
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The support screen's load (ActionEffectLambda4's kind 17 in the original program): for each
 * local config, the support rows (the chat bot row carries the count of the chat bot's unread
 * messages) and the city's support phone (the config's contacts.phone, empty when it has none).
 */
class SupportItemsEffect(
    private val getSupportItemsUseCase: Any?,
    private val getConfigLocalUseCase: Any?,
    private val getChatBotUnreadCountUseCase: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? {
        val repository = (getSupportItemsUseCase as GetSupportItemsUseCase).supportRepository as SupportItemsProvider
        val chatBot = getChatBotUnreadCountUseCase as GetChatBotUnreadCountUseCase
        return (getConfigLocalUseCase as GetConfigLocalUseCase).getConfigLocal()
            .map { config ->
                val unreadCount = chatBot.getChatBotUnreadCount()
                val items = repository.items.map {
                    if (it.supportItemType == SupportItemType.CHAT_BOT) it.copy(unreadCount = unreadCount) else it
                }
                SupportInfoLoaded(items, ((config as OptionalValue<*>).value as Config?)?.contacts?.phone?.number.orEmpty())
            }
    }
}
