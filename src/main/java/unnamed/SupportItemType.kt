package unnamed

/** Kinds of the support menu's rows, in display order: the chat bot, then feedback. */
enum class SupportItemType {
    CHAT_BOT,
    FEEDBACK,
}
