package unnamed

/** The same adapter as [FunctionAdapter]: its index tells the result type that the call site expects. */
typealias ActionFunctionAdapter = FunctionAdapter
