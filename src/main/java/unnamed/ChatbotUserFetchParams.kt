package unnamed

/** What the chat bot needs to find or create the user: the chat, its language, and whether a cached user will do. */
data class ChatbotUserFetchParams(
    val chatId: String,
    val language: String,
    val useCache: Boolean
)
