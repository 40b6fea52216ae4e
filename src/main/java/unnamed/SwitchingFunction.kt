/*
 * Wraps one untyped function so the same object can act as a mapping function, a predicate and a
 * consumer, with each entry point passing its argument unchanged to [function]. Only apply reads
 * [index], which picks the type the result is cast to. test and accept behave the same for every
 * index. The class keeps no state beyond the two constructor values, so one instance can be called
 * many times and in any order.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * Adapts a Kotlin function to the mapping, predicate and consumer interfaces;
 * [index] selects the expected result type.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class SwitchingFunction(private val index: Int,
    private val function: (Any?) -> Any?) : MapFunction, ConsumerLike, ValueConsumer, io.reactivex.functions.Predicate<Any?> {
  /**
   * Every branch, else included, casts the result to Boolean, so indexes 18 and 21, which have no
   * branch of their own, behave like the listed ones. A result that is not a Boolean, or is null,
   * makes the cast throw instead of returning false.
   */
  public override fun test(p0: Any): Boolean = when (index) {
    0 -> function(p0) as Boolean
    1 -> function(p0) as Boolean
    2 -> function(p0) as Boolean
    3 -> function(p0) as Boolean
    4 -> function(p0) as Boolean
    5 -> function(p0) as Boolean
    6 -> function(p0) as Boolean
    7 -> function(p0) as Boolean
    8 -> function(p0) as Boolean
    9 -> function(p0) as Boolean
    10 -> function(p0) as Boolean
    11 -> function(p0) as Boolean
    12 -> function(p0) as Boolean
    13 -> function(p0) as Boolean
    14 -> function(p0) as Boolean
    15 -> function(p0) as Boolean
    16 -> function(p0) as Boolean
    17 -> function(p0) as Boolean
    19 -> function(p0) as Boolean
    20 -> function(p0) as Boolean
    22 -> function(p0) as Boolean
    23 -> function(p0) as Boolean
    24 -> function(p0) as Boolean
    25 -> function(p0) as Boolean
    26 -> function(p0) as Boolean
    27 -> function(p0) as Boolean
    28 -> function(p0) as Boolean
    else -> function(p0) as Boolean
  }

  /**
   * The result is discarded and [index] is ignored, so a function with any return type can be used
   * here.
   */
  public override fun accept(p0: Any?): Unit {
    function(p0)
  }

  /**
   * The cast checks only the result's runtime class; the type arguments of ObservableSource<Any?>
   * and List<*> are erased and not verified. For example, with index 26 a function returning a
   * Parking passes its result through unchanged, while one returning a News throws
   * ClassCastException. Indexes outside 0..28 expect an ObservableSource, and a null result always
   * fails because the return type is non-null Any.
   */
  public override fun apply(p0: Any?): Any = when (index) {
    0 -> function(p0) as ObservableSource<Any?>
    1 -> function(p0) as BannerAction
    2 -> function(p0) as BannerAction
    3 -> function(p0) as BannerAction
    4 -> function(p0) as News
    5 -> function(p0) as BannerAction
    6 -> function(p0) as BannerAction
    7 -> function(p0) as List<*>
    8 -> function(p0) as ObservableSource<Any?>
    9 -> function(p0) as MapAction
    10 -> function(p0) as MapCoordinates
    11 -> function(p0) as MapAction
    12 -> function(p0) as ObservableSource<Any?>
    13 -> function(p0) as MapAction
    14 -> function(p0) as Boolean
    15 -> function(p0) as MapAction
    16 -> function(p0) as MapAction
    17 -> function(p0) as MapAction
    18 -> function(p0) as ObservableSource<Any?>
    19 -> function(p0) as Config
    20 -> function(p0) as ObservableSource<*>
    21 -> function(p0) as ObservableSource<*>
    22 -> function(p0) as ObservableSource<Any?>
    23 -> function(p0) as ObservableSource<Any?>
    24 -> function(p0) as MapAction
    25 -> function(p0) as List<*>
    26 -> function(p0) as Parking
    27 -> function(p0) as MapAction
    28 -> function(p0) as Reservation
    else -> function(p0) as ObservableSource<Any?>
  }
}
