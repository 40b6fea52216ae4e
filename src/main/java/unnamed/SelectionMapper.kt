package unnamed

/** Maps the selected items to what their screen shows (DispatchLambda's selection kind, with PairLambda 29). */
interface SelectionMapper
