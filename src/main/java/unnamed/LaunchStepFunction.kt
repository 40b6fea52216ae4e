package unnamed

/** One step of the app's start chain (ReactiveEpicFunction 0) as a stream function; [id] names the step. */
class LaunchStepFunction(id: Int, fn: Any?) : FunctionAdapterBase(id, fn)
