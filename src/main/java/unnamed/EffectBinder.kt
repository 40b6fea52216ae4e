package unnamed

/**
 * A [SideEffect] given by its parts of one action: [matcher] picks the action, [sideEffect] does
 * the work with it, and [queryEffect] answers what the store gets back afterwards.
 */
abstract class EffectBinder(
    matcher: (Any?) -> Boolean,
    sideEffect: (Any?) -> Any?,
    queryEffect: () -> Any?,
) : SideEffect(
    filter = { _: Any?, action: Any? -> matcher(action) },
    effect = { _: Any?, action: Any? ->
        sideEffect(action)
        queryEffect()
    },
)
