package unnamed

/**
 * Int-selector function over a captured task. Kind 2 (the city check of TaskCallable 4): the value
 * it is given (whether the city is enabled) comes out once [task] (the city's config loaded from
 * its server) has succeeded; a failed load fails the step.
 */
class TaskMapper(
    val task: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        else -> RxInterop.single(task).map { value }
    }
}
