package unnamed

/**
 * A [BindActionSource] that needs no input source of its own: it runs [actions] of (state, action)
 * on each action that [bindActions] lets through, under the name [bindType].
 */
open class BindActionsWithoutInputSource(
    bindActions: Any?,
    actions: Any?,
    bindType: Any?,
) : BindActionSource(bindActions, actions, bindType)
