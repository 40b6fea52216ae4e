/*
 * Keeps the recent search queries as one JSON array of strings in local storage under a single
 * key. Saving reads the current list, moves the query to the front without duplicating it, trims
 * the list and writes it back, so every save also loads. Clearing removes the key entirely.
 */
package unnamed

import com.fasterxml.jackson.databind.type.TypeFactory
import java.io.IOException

class SearchHistoryStorage(
    private val localStorageService: LocalStorage
) : SearchHistoryRepository {
    private val historyKey = "search_history"
    private val maxHistorySize = 3

    fun loadHistory(): List<String> {
        var history: MutableList<String> = mutableListOf()
        // A missing key and an empty stored string both mean there is no history yet.
        val jsonArray: String = localStorageService.getString(historyKey, "") ?: ""

        if (jsonArray.isNotEmpty()) {
            // Unreadable JSON is logged, and an empty list is returned instead of failing.
            try {
                history = LocalStorageImpl.mapper.readValue(
                    jsonArray,
                    TypeFactory.defaultInstance()
                        .constructCollectionType(MutableList::class.java, String::class.java)
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return history
    }

    /**
     * Puts [query] first in the history; an earlier copy of it is dropped, and only the newest
     * [maxHistorySize] queries are kept.
     */
    fun saveHistory(query: String) {
        // With [b, a, c] stored, saving "a" gives [a, b, c]; saving "d" after that gives [d, a,
        // b].
        val history = (listOf(query) + loadHistory().filter { it != query }).take(maxHistorySize)
        localStorageService.putString(historyKey, LocalStorageImpl.mapper.writeValueAsString(history))
    }

    /** Forgets every stored query. */
    fun clearHistory() {
        localStorageService.remove(historyKey)
    }
}
