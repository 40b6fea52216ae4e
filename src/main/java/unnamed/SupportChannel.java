/*
 * Enum of two support channels: a chat bot and feedback.
 */
package unnamed;

public enum SupportChannel {
    CHAT_BOT,
    FEEDBACK;

    SupportChannel() {
    }
}
