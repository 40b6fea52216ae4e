/*
 * Declares no members, so any ChatBotApi methods it has come from the interface itself.
 */
package unnamed;

public final class NoOpCallback implements ChatBotApi {
}
