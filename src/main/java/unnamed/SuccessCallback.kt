/*
 * Passes true to the callback on every result or finish, ignoring the result and id.
 */
package unnamed

class SuccessCallback(
	private val callback: BooleanConsumer
) : ResultCallback {

	override fun onResult(result: Any?, id: String) {
		callback.accept(true)
	}

	override fun onFinished(result: Any?) {
		onResult(result, "")
	}
}
