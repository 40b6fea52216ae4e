package unnamed;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The chat bot that the support screens talk to. The app ships no chat bot engine of its own
 * ({@link NoOpCallback} is the one it binds), so every member answers as a chat with no user, no
 * messages and nothing unread; an engine overrides them.
 */
public interface ChatBotApi {

    /** Registers the user with the chat bot. */
    default Completable fetchUser(ChatbotUserFetchParams params) {
        return Completable.complete();
    }

    /** The last {@code count} messages of the chat. */
    default Single<List<Object>> getMyMessages(String chatId, int count) {
        return Single.just(Collections.emptyList());
    }

    /** Messages the user has not read yet. */
    default int getUnreadCount() {
        return 0;
    }
}
