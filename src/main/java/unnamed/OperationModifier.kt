package unnamed

/** A coordinator that takes the outcome [T] of an operation (a paid abonement's parameters). */
interface OperationModifier<T>
