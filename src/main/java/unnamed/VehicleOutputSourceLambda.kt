/*
 * Zero-argument factory whose invoke builds an observable over the repository's vehicle output.
 * Kind 0 filters and maps it, then applies the io-on-ui helper with the main-thread scheduler. Any
 * other kind filters with a different predicate, maps twice and observes on the main thread.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class VehicleOutputSourceLambda(
    val vehicleHolder: VehicleOutputRepository,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    fun create(): Observable<*> {
        when (kind) {
            0 -> {
                // Both paths read the vehicle output repository that the callers pass.
                val output = vehicleHolder
                    .vehicleOutput()
                val selected = FilteredObservable(output, FunctionWrapper(5, LambdaFunctions.lambda0), 0)
                val mapped = ObservableTransform(selected, MapperFunction(8, LambdaFunctions.lambda1), 1)
                return CommonFunctions.applyIoOnUiSingle(mapped, RxSchedulers.mainThread())
            }
            else -> {
                val repository = vehicleHolder
                val selected = FilteredObservable(repository.vehicleOutput(), FunctionWrapper(16, CaseLambda.INSTANCE_27), 0)
                val mapped = ObservableTransform(selected, TransformFunction(9, CaseLambda.INSTANCE_28), 1)
                // The second transform runs on the already mapped stream, so each value passes the
                // predicate and then both functions in order.
                val actions = ObservableTransform(mapped, TransformFunction(10, CaseLambda.INSTANCE_29), 1)
                return RxHelpers.observeOnMain("mainThread()", actions)
            }
        }
    }

    override fun invoke(): Any? = this.create()
}
