package unnamed

/** What the user did on an explanatory note over the screen; [code] 1 is its button. */
data class MyCustomEvent(val code: Int)
