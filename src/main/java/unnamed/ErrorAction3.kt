/*
 * Action carrying a nullable error; equality and hash depend on the error alone, and a null error
 * hashes to 0.
 */
package unnamed

class ErrorAction3(val error: Throwable?) : ActionBase()
{
	override fun toString(): String = "ErrorAction(error=$error)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ErrorAction3) return false
		if (error != other.error) return false
		return true
	}

	override fun hashCode(): Int {
		return error?.hashCode() ?: 0
	}
}
