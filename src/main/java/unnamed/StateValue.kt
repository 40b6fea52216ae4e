package unnamed

/** The state that AssignStateLambda gives a [StateBuilder]: its [ViewState]. */
typealias StateValue = ViewState
