package unnamed

/**
 * Which bubbles the home screen shows: [first] the notification bubble (a parking ran out or ends
 * within fifteen minutes, or a common notification), [second] the alarm bubble.
 */
data class BubbleState(val first: Boolean, val second: Boolean)
