/*
 * When invoked, copies the holder's value into the state's initialHeight.
 */
package unnamed

object ValueSetter : (ModifierState, ValueHolder) -> Unit {

    override fun invoke(state: ModifierState, holder: ValueHolder) {
        val height = holder.value
        state.initialHeight = height
    }

}
