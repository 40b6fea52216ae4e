package unnamed

/**
 * A field's controller: its current value, taking a new one, and showing or hiding its icon
 * with an animation.
 */
interface ValueController {
    fun current(): Any?

    fun update(value: Any?)

    fun animateIcon(show: Boolean)
}
