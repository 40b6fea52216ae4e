/*
 * Bundles several unrelated behaviours into one class: a Factory, a BarcodeCallback, a Mapper2 and
 * a Flow, each method switching on kind and casting target to whatever type that kind expects.
 * apply feeds zipped arrays through dispatch, which picks a reactive function of matching arity by
 * the same kind, so kinds 0 to 3 mean 2, 3, 4 and 7 arguments in both. collect, barcodeResult and
 * get read kind independently, so one kind value means different things per method. A wrong target
 * type for the chosen kind shows up only as a ClassCastException at call time.
 */
package unnamed

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.google.zxing.ResultPoint
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.reducer.PaymentParkingReducer
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.RecalculateTimeLineBeginEndSideEffect
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionPaymentTypeSelectorSideEffect
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity

// kind selects which of the bundled behaviours this instance provides for target
class MultiplexFunction(
	@JvmField val target: Any?,
	@JvmField val kind: Int,
) : Factory, BarcodeCallback, Mapper2<Any?, Any?>, Flow<Any?> {
	/**
	 * Kinds 0 to 3 hand the zipped array to dispatch; kind 4 wraps the single value for the
	 * holder's zipper; any other kind wraps a PendingSubscription in a DeferredSource.
	 */
	override fun apply(t: Any): Any? {
        when (kind) {
            0 -> {
                val array = t as Array<Any?>
                return dispatch(array)
            }

            1 -> {
                val array = t as Array<Any?>
                return dispatch(array)
            }

            2 -> {
                val array = t as Array<Any?>
                return dispatch(array)
            }

            3 -> {
                val array = t as Array<Any?>
                return dispatch(array)
            }

            4 -> {
                val zipper = (target as ZipperHolder).zipper
                // The single value becomes a one-element array, e.g. t = x gives
                // zipper.apply([x]).
                val result = zipper.apply(arrayOf<Any?>(t))
                // The result is passed to Defaults.requireNonNull, whose message names the zipper.
                Defaults.requireNonNull(result, "The zipper returned a null value")
                return result
            }

            else -> {
                val outer = t as PendingSubscription
                // Passing this lets the DeferredSource reach back to this instance.
                return DeferredSource(this, outer)
            }
        }
    }

    /**
     * Kind 0 reads the target flow through DataStoreReadCollector(collector, 1); kind 1 emits
     * target once; every other kind runs target as a suspend block against a ScopeWrapper.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (target as Flow<Any?>).collect(DataStoreReadCollector(collector, 1))
            }

            1 -> {
                // Exactly one emission, e.g. a target of "a" yields a flow of just "a"; a null
                // target is emitted as null.
                collector.emit(target)
            }

            else -> {
                // The wrapper gets the collecting coroutine's own context together with the
                // downstream collector.
                val block = ScopeWrapper(
                    collector,
                    coroutineContext
                )
                try {
                    (target as suspend (ScopeWrapper) -> Unit).invoke(block)
                } finally {
                    // The finally block runs releaseIntercepted whether the block returns, throws
                    // or is cancelled.
                    block.releaseIntercepted()
                }
            }
        }
    }

    /**
     * Both branches do nothing, so result points are ignored for every kind.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    /**
     * Kind 0 notifies the decode, clears pending reset state and posts the result to the holder's
     * handler; other kinds send the text to the QR scanner activity's view controller.
     */
    override fun barcodeResult(result: BarcodeResult) {
        when (kind) {
            0 -> {
                (target as ResultHolder).source.owner.notifyDecoded()
                val resettable = (target as ResultHolder).resetState
                // Locking on resettable makes the pending check and reset one step for any other
                // thread locking the same object.
                synchronized(resettable) {
                    if (resettable.pending) {
                        resettable.reset()
                    }
                }
                (target as ResultHolder).handler.post(ObservableCallback(this, Runnable { (target as ResultHolder).returnResult(result) }, 13))
            }

            else -> {
                val viewController = (target as QrScannerAlternativeActivity).viewController
                val data = result.text
                viewController.javaClass
                // A null text dispatches nothing, so no QrCodeProcessed is sent for it.
                if (data != null) {
                    viewController.dispatch(QrCodeProcessed(data))
                }
            }
        }
    }

    /**
     * The argument count must match the target's arity: 2, 3, 4, or 7 for any other kind; any
     * other size throws IllegalArgumentException.
     * The values go on non-null, as the reactive functions take them (zipped values are never
     * null).
     */
    fun dispatch(args: Array<Any?>): Any? {
        when (kind) {
            0 -> {
                // E.g. kind 0 given three elements throws "Array of size 2 expected but got 3"
                // before the function runs.
                if (args.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
                }
                // Each !! throws NullPointerException on a null element before the function is
                // applied.
                return (target as io.reactivex.functions.BiFunction<Any?, Any?, Any?>).apply(
                    args[0]!!,
                    args[1]!!
                )
            }

            1 -> {
                if (args.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + args.size)
                }
                return (target as io.reactivex.functions.Function3<Any?, Any?, Any?, Any?>).apply(
                    args[0]!!,
                    args[1]!!,
                    args[2]!!
                )
            }

            2 -> {
                if (args.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + args.size)
                }
                return (target as io.reactivex.functions.Function4<Any?, Any?, Any?, Any?, Any?>).apply(
                    args[0]!!,
                    args[1]!!,
                    args[2]!!,
                    args[3]!!
                )
            }

            else -> {
                if (args.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got " + args.size)
                }
                return (target as io.reactivex.functions.Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).apply(
                    args[0]!!,
                    args[1]!!,
                    args[2]!!,
                    args[3]!!,
                    args[4]!!,
                    args[5]!!,
                    args[6]!!
                )
            }
        }
    }

    /**
     * Most kinds cast target only as a type check, via javaClass, and return a freshly built
     * object; kinds 1, 7 and 13 actually use the target's value.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                (target as BankCardsFactoryArgs).javaClass
                return StateReducer3()
            }

            1 -> {
                // The cast to non-null String already throws on a null permission.
                val ref = (target as PermissionAsk).permission as String
                NullChecks.checkNotNull(ref)
                return ref
            }

            2 -> {
                (target as VrpData).javaClass
                return TicketNumberEffects()
            }

            3 -> {
                (target as ContentTypeParser).javaClass
                return LegalEntityReducer()
            }

            4 -> {
                (target as ComponentFactory2).javaClass
                return HandicappedCheckedListener()
            }

            5 -> {
                (target as ZoneNumber).javaClass
                return ActionEventRelay()
            }

            6 -> {
                (target as ClickModule).javaClass
                // Returns what Schedulers2.mainThread() gives instead of constructing an object.
                return Schedulers2.mainThread()
            }

            // 7, 8, 18, 20 and else: no component builds these kinds (PresenterComponent, 18's only
            // builder, is built by nothing); 7 hands on the module itself (AppModule holds no value),
            // 8 is the payment methods screen's reducer (ComponentHolder4 is that screen's holder),
            // 20 and else payment parking's reducer and a side effect of it.
            7 -> return target as AppModule
            8 -> {
                (target as ComponentHolder4).javaClass
                return PaymentMethodsReducer()
            }

            9 -> {
                (target as MiscHelpers).javaClass
                return StateReducer2()
            }

            10 -> {
                (target as ContentTypeParser).javaClass
                return MoreFineReducer()
            }

            11 -> {
                (target as ContentTypeParser).javaClass
                return EventSubject<Any?>()
            }

            12 -> {
                (target as ActionSourceModule).javaClass
                return DelegatingListener()
            }

            13 -> {
                val listenersHolder = target as ListenersHolder
                // Builds the side effect from the target's onPaymentTypeChange listener.
                return CreateSectionPaymentTypeSelectorSideEffect(
                    listenersHolder.listeners.onPaymentTypeChange
                )
            }

            14 -> {
                (target as RefillModule).javaClass
                return RefillReducer()
            }

            15 -> {
                (target as RefillSuccessfulModule).javaClass
                return RefillSuccessfulReducer()
            }

            16 -> {
                (target as PinComponent).javaClass
                return ReadyRequestNewPinCodeSideEffect()
            }

            17 -> {
                (target as EditVehicleFactoryArgs).javaClass
                return BooleanToggleReducer()
            }

            18 -> {
                // The edit-vehicle reducer needs resourceManager and vrpFormatter, which the module
                // does not hold: StoreFactory builds it with the store.
                (target as EditVehicleFactoryArgs).javaClass
                throw IllegalStateException("EditVehicleReducer is built by StoreFactory")
            }

            19 -> {
                (target as EditVehicleFactoryArgs).javaClass
                // Returns the plain Int 15, boxed as Any?.
                return 15
            }

            20 -> {
                (target as ParkingComponent).javaClass
                return PaymentParkingReducer()
            }

            else -> {
                (target as ParkingComponent).javaClass
                // Reached for kind 21 and above and for any negative kind.
                return RecalculateTimeLineBeginEndSideEffect()
            }
        }
    }

    /**
     * Fixes kind 2, which collect treats as a suspend block run against the collector.
     */
    public constructor(block: Function2<*, *, *>) : this(block, 2)
}
