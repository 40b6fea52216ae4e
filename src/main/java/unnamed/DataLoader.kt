package unnamed

/**
 * Pairs a query with a mapper for its result and a way to turn a failure into an action.
 */
internal abstract class DataLoader<out S, Q, R>(
    val query: Function2<Q, ErrorIndicationType, Single<R>>,
    val source: Function2<R, ErrorIndicationType, S>,
    val error: Function1<Throwable, BaseAction>
) {

    /**
     * Полное имя конкретного класса, либо его простое имя, если полного нет.
     */
    val className: String = this::class.qualifiedName ?: this::class.java.simpleName
}
