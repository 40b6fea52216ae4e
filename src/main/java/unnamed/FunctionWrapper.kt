/*
 * Adapts one Kotlin function from Any? to Any? to several callback interfaces at once: the
 * mapper's apply, the consumers' accept and RxJava's Predicate test each pass their argument
 * straight to the wrapped function. The kind fixed at construction only picks the type the result
 * is cast to in apply. accept drops the result for every kind, and test always casts it to
 * Boolean. A result of the wrong type makes the cast throw at the call, not later in the stream.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.terminal.Terminal

class FunctionWrapper(private val kind: Int, private val function: (Any?) -> Any?) : Mapper2<Any?, Any?>, ConsumerLike, Consumer,
    io.reactivex.functions.Predicate<Any?> {

    /**
     * Every branch casts to a non-null type, so a null from the function throws whatever the kind.
     * The cast checks only the outer class, because type arguments are erased. Any
     * ObservableSource passes for kinds 1, 2, 5, 8, 9, 12, 16 and 20, and any List passes for
     * kinds 23 and 25. Kinds 15, 18, 22, 24, 27 and 28 accept any non-null result.
     */
    override fun apply(main: Any): Any? {
        when(this.kind) {
            0 -> return this.function.invoke(main) as AdapterAction
            1 -> return this.function.invoke(main) as ObservableSource<Any?>
            2 -> return this.function.invoke(main) as ObservableSource<Any?>
            3 -> return this.function.invoke(main) as MapCoordinates
            // Kind 4's one caller (WaitUntilGeoJsonHaveSavedUseCase) maps a sync record.
            4 -> return this.function.invoke(main) as ru.galnelio.domain.entity.syncinfo.SyncInfo
            5 -> {
                return this.function.invoke(main) as ObservableSource<Any?>
            }
            6 -> return this.function.invoke(main) as Parking
            7 -> return this.function.invoke(main) as Config
            8 -> return this.function.invoke(main) as ObservableSource<Any?>
            9 -> return this.function.invoke(main) as ObservableSource<Any?>
            10 -> return this.function.invoke(main) as MapCoordinates
            11 -> return this.function.invoke(main) as SelectedParkomatAction
            12 -> {
                return this.function.invoke(main) as ObservableSource<Any?>
            }
            13 -> return this.function.invoke(main) as Parkomat
            14 -> return this.function.invoke(main) as SelectedParkomatAction
            // Kind 15: the terminal's locations (DistanceCalculatorAction) and the reservation timer's tick action (EffectDispatcher 8).
            15 -> return this.function.invoke(main) as Any
            16 -> return this.function.invoke(main) as ObservableSource<Any?>
            17 -> return this.function.invoke(main) as MapCoordinates
            // Kind 18: the terminal's distance action (DistanceCalculatorAction) and the menu's account (EffectDispatcher 9).
            18 -> return this.function.invoke(main) as Any
            // Kinds 19 and 20: the menu's account and the loader of its legal entity drivers (EffectDispatcher 9).
            19 -> {
                return this.function.invoke(main) as ru.galnelio.domain.entity.account.Account
            }
            20 -> return this.function.invoke(main) as ObservableSource<*>
            21 -> return this.function.invoke(main) as LoadedViewModels
            22 -> return this.function.invoke(main) as Any
            23 -> return this.function.invoke(main) as List<*>
            24 -> return this.function.invoke(main) as Any
            25 -> return this.function.invoke(main) as List<*>
            26 -> return this.function.invoke(main) as OptionalValue<*>
            27 -> return this.function.invoke(main) as Any
            28 -> return this.function.invoke(main) as Any
            29 -> return this.function.invoke(main) as io.reactivex.CompletableSource
            else -> return this.function.invoke(main) as Config
        }
    }

    /**
     * Each branch, the else included, just calls the function and drops its result, so the kind
     * makes no difference here and any return type is accepted.
     */
    override fun accept(main: Any?) {
        when(this.kind) {
            5 -> {
                this.function.invoke(main)
                return
            }
            6 -> {
                this.function.invoke(main)
                return
            }
            7 -> {
                this.function.invoke(main)
                return
            }
            8 -> {
                this.function.invoke(main)
                return
            }
            10 -> {
                this.function.invoke(main)
                return
            }
            12 -> {
                this.function.invoke(main)
                return
            }
            14 -> {
                this.function.invoke(main)
                return
            }
            else -> {
                this.function.invoke(main)
                return
            }
        }
    }

    /**
     * The argument is declared non-null, so a null passed in from Java fails at the call. For
     * every kind the result must be a non-null Boolean, or the cast throws.
     */
    override fun test(main: Any): Boolean {
        when(this.kind) {
            0 -> return this.function.invoke(main) as Boolean
            1 -> return this.function.invoke(main) as Boolean
            2 -> return this.function.invoke(main) as Boolean
            3 -> return this.function.invoke(main) as Boolean
            4 -> return this.function.invoke(main) as Boolean
            9 -> return this.function.invoke(main) as Boolean
            11 -> return this.function.invoke(main) as Boolean
            else -> {
                return this.function.invoke(main) as Boolean
            }
        }
    }

}
