package unnamed

/**
 * A work constraint over one tracker's state (WorkManager's constraint controller as the carried code
 * writes it): [hasConstraint] tells whether a piece of work asks for the constraint, [isConstrained]
 * whether a state of the tracker leaves it unmet.
 */
abstract class StateListener<T>(val tracker: ObservableStateTracker) {

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean
}
