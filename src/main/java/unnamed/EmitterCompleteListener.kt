/*
 * Forwards a finished Play services task to an Emitter, and index decides how the task is read:
 * index 0 treats its result as a token string, and any other index treats it as a readiness flag.
 */
package unnamed

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

/** Слушатель завершения задач Firebase и Google Pay (передаёт результат в Emitter). */
class EmitterCompleteListener(
	private val emitter: Emitter,
	private val index: Int,
) : OnCompleteListener<Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun onComplete(task: Task<Any?>) {
		when (index) {
			0 ->
				if (!task.isSuccessful) {
					// A failed token task reaches the emitter as an error, while the readiness
					// branch only ever calls onSuccess.
					val e = Exception("Firebase instanceId failed: ${task.exception}")
					emitter.onError(e)
				} else {
					val firebaseInstanceId = task.result as String?
					Log.d("FIREBASE_TOKEN", if (firebaseInstanceId == null) "" else "token received")
					// A null token still counts as a success and is wrapped in OptionalValue.
					val optional = OptionalValue(firebaseInstanceId)
					(emitter as Emitter).onSuccess(optional)
				}
			else ->
				(emitter as Emitter).onSuccess(
					try {
						// An ApiException thrown here is caught below and reported as UNKNOWN,
						// just like a null result.
						val boolean = task.getResult(ApiException::class.java) as Boolean?
						when {
							boolean == null -> StatusGooglePay.UNKNOWN
							boolean -> StatusGooglePay.READY
							else -> StatusGooglePay.NOT_AVAILABLE
						}
					} catch (e: ApiException) {
						Log.w("GOOGLE_PAY", "isReadyToPay failed", e)
						StatusGooglePay.UNKNOWN
					},
				)
		}
	}
}
