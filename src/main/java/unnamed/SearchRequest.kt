package unnamed

/**
 * The state of the fine payment success screen's store: one text, empty when the screen opens; the
 * screen's store keeps it as it is (ScreenReducers 18).
 */
data class SearchRequest(val text: String)
