package unnamed

/**
 * The chat bot integration's store of what the chat sync brings in: after each sync of the chat
 * bot (SyncChatBotUseCase) it is given the number of messages the user has not read yet.
 */
interface SyncScheduler {

    fun updateChatBotUnreadCount(count: Int)
}
