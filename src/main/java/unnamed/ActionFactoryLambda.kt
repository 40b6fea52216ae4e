package unnamed

import kotlin.jvm.internal.Lambda

class ActionFactoryLambda(
    @JvmField val handler: PayMethodsOutput,
    @JvmField val kind: Int
) : Lambda<Any>(2), (GrantPayState, GrantPayAction) -> Any {

    // kind 0 builds a source from the action, any other kind one from the state: the back effect's single, whose action
    // (the step back) the store dispatches, as StateActionSubscriber's other caller does
    override fun invoke(state: GrantPayState, action: GrantPayAction): Any = when (kind) {
        0 -> {
            // Kind 0 expects a ChangePaymentMethod2 action; any other action throws a
            // ClassCastException here.
            action as ChangePaymentMethod2
            EmitterObservable(ActionOnSubscribe(handler, action, 10), 2)
        }

        else -> SingleCreate(StateActionSubscriber(state, handler), 0)
    }
}
