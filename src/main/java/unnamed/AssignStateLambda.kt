/*
 * Copies the given state value into the builder's state field.
 */
package unnamed

object AssignStateLambda : Function2<StateBuilder, StateValue, Unit> {

    override fun invoke(set: StateBuilder, it: StateValue) {

        set.state = it
    }

}
