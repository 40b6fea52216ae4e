package unnamed

/**
 * State of a character-driven state machine, linked to the state it came from.
 */
abstract class InputState(@JvmField val parent: InputState?) {

  /**
   * Returns the result of reading [c] in this state.
   */
  abstract fun transition(c: Char): MaskedInputState?

  /**
   * Optional result of this state; none by default.
   */
  open val `final`: MaskedInputState?
    get() = null

  /**
   * Returns the parent state, which must be set.
   */
  open fun requireParent(): InputState {
    // Throws NullPointerException on a root state, whose parent is null.
    return parent!!
  }

  /**
   * Every subclass must supply its own text.
   */
  abstract override fun toString(): String
}
