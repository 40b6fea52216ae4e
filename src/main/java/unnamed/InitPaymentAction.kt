/*
 * Carries an InputParamsWrapper as an action; two instances are equal exactly when their wrappers
 * are equal, and the hash comes from the wrapper alone.
 */
package unnamed

public class InitPaymentAction(
    public val inputParamsWrapper: InputParamsWrapper,
) : Action4() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitPaymentAction) return false

        if (inputParamsWrapper != other.inputParamsWrapper) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the wrapper's hash so that equal actions hash alike, as equals requires.
        return inputParamsWrapper.hashCode()
    }

    override fun toString(): String {
        return "InitPaymentAction(inputParamsWrapper=$inputParamsWrapper)"
    }
}
