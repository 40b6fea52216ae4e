/*
 * Adapts a Kotlin function to the Mapper2 interface. apply runs the mapper on the input and casts
 * the result to the type that switcher selects, such as WebResult, a list, ActionResult,
 * ObservableSource, City, MaybeSource, CoordinatesState or BaseSubjectAction. One class therefore
 * serves several call sites, each passing its own index, as AccountContextLambda does with 6.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.config.city.City
import io.reactivex.MaybeSource

/**
 * Applies [mapper] and casts its result to the type selected by [switcher].
 */
class MappingFunction2(switcher: Int, val mapper: Function1<Any?, Any?>) : Mapper2<Any?, Any?> {
    val switcher: Int = switcher

    /**
     * Every target type is non-null, so a null mapper result fails the cast with an exception. A
     * result of the wrong type throws ClassCastException.
     */
    override fun apply(t: Any): Any? = when (switcher) {
        0 -> mapper.invoke(t) as WebResult
        1 -> mapper.invoke(t) as WebResult
        // Casts to generic types check only the raw type at run time, so the elements of a list,
        // or the item type of a source, are not checked here.
        2 -> mapper.invoke(t) as List<Any?>
        3 -> mapper.invoke(t) as WebResult
        4 -> mapper.invoke(t) as List<Any?>
        5 -> mapper.invoke(t) as List<Any?>
        6 -> mapper.invoke(t) as ActionResult
        7 -> mapper.invoke(t) as ActionResult
        8 -> mapper.invoke(t) as ObservableSource<Any?>
        9 -> mapper.invoke(t) as City
        10 -> mapper.invoke(t) as MaybeSource<*>
        11 -> mapper.invoke(t) as ActionResult
        12 -> mapper.invoke(t) as ObservableSource<Any?>
        13 -> mapper.invoke(t) as City
        14 -> mapper.invoke(t) as ObservableSource<Any?>
        15 -> mapper.invoke(t) as CoordinatesState
        16 -> mapper.invoke(t) as List<Any?>
        17 -> mapper.invoke(t) as ActionResult
        18 -> mapper.invoke(t) as List<Any?>
        19 -> mapper.invoke(t) as ActionResult
        20 -> mapper.invoke(t) as ActionResult
        21 -> mapper.invoke(t) as ActionResult
        22 -> mapper.invoke(t) as BaseSubjectAction
        23 -> mapper.invoke(t) as BaseSubjectAction
        24 -> mapper.invoke(t) as BaseSubjectAction
        25 -> mapper.invoke(t) as List<Any?>
        26 -> mapper.invoke(t) as BaseSubjectAction
        27 -> mapper.invoke(t) as BaseSubjectAction
        28 -> mapper.invoke(t) as MaybeSource<*>
        else -> mapper.invoke(t) as List<Any?> // case 29
    }
}
