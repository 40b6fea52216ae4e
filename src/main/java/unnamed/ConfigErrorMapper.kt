/*
 * A single function object whose behaviour is picked by a fixed case index, and the companion
 * holds one shared instance per index. Many cases map a stream error to an effect through
 * mapError, which gives ErrorOccurred only for index 8 and NoEffect otherwise. The other cases
 * cast their input and convert it: permission flags, list item ids, vehicle colours, unread
 * counts, location responses and a retry delay. Most casts are unchecked, so an argument of the
 * wrong type throws ClassCastException.
 */
package unnamed

import android.graphics.Color
import java.util.concurrent.TimeUnit

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.news.News

class ConfigErrorMapper(val caseIndex: Int): (Any?) -> Any? {
  /**
   * Only the instance with index 8 reports the error. For example, errorHandler8 turns an
   * IOException into ErrorOccurred, while errorHandler3 returns NoEffect for the same throwable.
   */
  fun mapError(e: Throwable): MapEffect {
    return when (caseIndex) {
      8 -> ErrorOccurred(e)

      else -> NoEffect
    }
  }

  /**
   * The throwable is ignored, and the result is always IdleResult. The nearest panel's sources
   * (18, 21, 27) hand their items here too, and those pass as they are.
   */
  fun mapStateError(e: Throwable): IdleResult = IdleResult

  /**
   * Indexes 0, 2 to 10, 12 and 13 all go through mapError, so among them only index 8 yields
   * ErrorOccurred.
   */
  public override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> mapError(p1 as Throwable)
      
      // Gives a one-item Observable of PermissionGranted or PermissionDenied.
      1 -> {
        val isGrant = p1 as Boolean
        Observable.just(if (isGrant) PermissionGranted else PermissionDenied)
      }
      
      2 -> (mapError(p1 as Throwable))
      
      3 -> (mapError(p1 as Throwable))
      
      4 -> (mapError(p1 as Throwable))
      
      5 -> (mapError(p1 as Throwable))
      
      6 -> (mapError(p1 as Throwable))
      
      7 -> (mapError(p1 as Throwable))
      
      8 -> (mapError(p1 as Throwable))
      
      9 -> (mapError(p1 as Throwable))
      
      10 -> (mapError(p1 as Throwable))
      
      // Checks that the argument is a Boolean, then drops it, so true and false both give
      // NoEffect.
      11 -> {
        p1 as Boolean
        NoEffect
      }
      
      12 -> (mapError(p1 as Throwable))
      
      13 -> (mapError(p1 as Throwable))
      
      // Prints the error and yields Unit, so the error is consumed instead of rethrown.
      14 -> {
        (p1 as Throwable).printStackTrace()
        Unit
      }
      
      // Any error becomes an empty list.
      15 -> {
        val e = p1 as Throwable
        e.printStackTrace()
        emptyList<Any>()
      }
      
      // Item ids become strings, so id 42 gives "42".
      16 -> {
        val item = p1 as ListItem
        item.getItemId().toString()
      }
      
      17 -> {
        val city = p1 as City
        // The city's default vehicle colour: the first of its vehicle colours, -1 when it lists none.
        val accountMode = city.features.account.vehicleColors.firstOrNull()?.let { Color.parseColor(it) } ?: -1
        DefaultVehicleColorLoaded(accountMode)
      }
      
      18 -> if (p1 !is Throwable) p1 else mapStateError(p1 as Throwable)
      
      // A null value fails checkNotNull with IllegalStateException and the message "it"; otherwise
      // the unwrapped value is returned.
      19 -> checkNotNull((p1 as OptionalValue<*>).value) { "it" }
      
      // Counts the unread news in the wrapped list, so three items with two unread give 2. A null
      // value fails the cast.
      20 -> {
        val wrapper = p1 as OptionalValue<*>
        (wrapper.value as Iterable<*>).filter { (it as News).isUnread }.size
      }
      
      21 -> if (p1 !is Throwable) p1 else mapStateError(p1 as Throwable)
      
      // Coordinates are kept only when location is enabled. Any other response type gives
      // LocationResult(null).
      22 -> {
        val response = p1 as LocationResponse
        val mapCoordinates = response.mapCoordinates
        val coordinates = if (response.locationResponseType == LocationResponseType.LOCATION_ENABLED) mapCoordinates else null
        LocationResult(coordinates)
      }
      
      // Whatever the error, the answer is a timer that fires once after five seconds.
      23 -> {
        p1 as Throwable
        Observable.timer(5L, TimeUnit.SECONDS)
      }
      
      24 -> {
        val errors = p1 as Observable<*>
        // retry after the delay emitted by errorHandler23
        errors.flatMap(FunctionAdapter(10, errorHandler23) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
      }
      
      // Same mapping as case 22, wrapped in a one-item Observable.
      25 -> {
        val response = p1 as LocationResponse
        val mapCoordinates = response.mapCoordinates
        val coordinates = if (response.locationResponseType == LocationResponseType.LOCATION_ENABLED) mapCoordinates else null
        Observable.just(LocationResult(coordinates))
      }
      
      // True only when the result carries coordinates, so LocationResult(null) from case 22 or 25
      // maps to false.
      26 -> {
        val result = p1 as LocationResult
        result.coordinates != null
      }
      
      27 -> if (p1 !is Throwable) p1 else (mapStateError(p1 as Throwable))
      
      // Unlike cases 18, 21 and 27, there is no pass-through here: a non-Throwable argument throws
      // ClassCastException. Index 29 falls to the else branch and behaves the same way.
      28 -> (mapStateError(p1 as Throwable))
      
      else -> (mapStateError(p1 as Throwable))
    }
  }

  /**
   * Thirty shared instances, one for each index from 0 to 29. The named ones select cases 17, 18,
   * 21 and 27.
   */
  internal companion object {
    val errorHandler0: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 0)
    
    val errorHandler1: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 1)
    
    val errorHandler2: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 2)
    
    val errorHandler3: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 3)
    
    val errorHandler4: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 4)
    
    val errorHandler5: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 5)
    
    val errorHandler6: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 6)
    
    val errorHandler7: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 7)
    
    val errorHandler8: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 8)
    
    val errorHandler9: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 9)
    
    val errorHandler10: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 10)
    
    val errorHandler11: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 11)
    
    val errorHandler12: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 12)
    
    val errorHandler13: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 13)
    
    val errorHandler14: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 14)
    
    val errorHandler15: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 15)
    
    val errorHandler16: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 16)
    
    val toVehicleColor: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 17)
    
    val defaultVehicleColorResult: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 18)
    
    val errorHandler19: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 19)
    
    val errorHandler20: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 20)
    
    val notificationsCountResult: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 21)
    
    val errorHandler22: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 22)
    
    val errorHandler23: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 23)
    
    val errorHandler24: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 24)
    
    val errorHandler25: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 25)
    
    val errorHandler26: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 26)
    
    val locationResult: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 27)
    
    val errorHandler28: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 28)
    
    val errorHandler29: ConfigErrorMapper = ConfigErrorMapper(caseIndex = 29)
  }
}
