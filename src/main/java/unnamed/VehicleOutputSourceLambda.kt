package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Kind 0 streams the vehicle output; any other kind produces set-new-vehicle actions from the
 * repository.
 */
class VehicleOutputSourceLambda(
    val vehicleHolder: VehicleOutputRepository,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    fun create(): RxObservable<*> {
        when (kind) {
            0 -> {
                // Both paths read the vehicle output repository that the callers pass.
                val output = vehicleHolder
                    .vehicleOutput()
                val selected = SourceOperator(output, FunctionWrapper(5, VehicleOutputLambdas.OUTPUT_SELECTOR), 0)
                val mapped = ObservableTransform(selected, MapperFunction(8, VehicleOutputLambdas.OUTPUT_MAPPER), 1)
                // Work runs on the io scheduler and results arrive on the main thread.
                return CommonFunctions.applyIoOnUiSingle(mapped, RxSchedulers.mainThread())
            }
            else -> {
                val repository = vehicleHolder
                val selected = SourceOperator(repository, FunctionWrapper(16, VehicleSetterLambdas.VEHICLE_SELECTOR), 0)
                val mapped = ObservableTransform(selected, TransformFunction(9, VehicleSetterLambdas.VEHICLE_MAPPER), 1)
                val actions = ObservableTransform(mapped, TransformFunction(10, VehicleSetterLambdas.TO_SET_NEW_VEHICLE), 1)
                // Selector, mapper and action conversion run in order; the result is observed on
                // the main thread.
                return RxHelpers.observeOnMain("mainThread()", actions)
            }
        }
    }

    override fun invoke(): Any? = this.create()
}
