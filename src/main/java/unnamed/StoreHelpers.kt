/*
 * Standalone helpers that keep no state and work only on their arguments. They map small indexes
 * to names for line separators, time units, error-correction levels and dimension roles. They also
 * build and format strings, read Realm row details and move an observable onto the main-thread
 * scheduler.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import io.realm.ProxyState
import io.realm.internal.RealmObjectProxy
import java.util.Arrays
import java.util.ServiceConfigurationError
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics

internal val PERMUTATION = intArrayOf(2, 1, 4, 3)

/**
 * Line separator for the given index: 1 is CRLF, 2 is CR, 3 is LF.
 */
internal fun toLineSeparator(index: Int): String {
  // Any index other than 1 to 3 throws NullPointerException instead of returning a default.
  return when (index) {
    1 -> "\r\n"
    2 -> "\r"
    3 -> "\n"
    else -> throw NullPointerException()
  }
}

/**
 * Maps 1 to 5 onto 0 to 4 as Long; any other value, such as 6, makes the trailing !! throw
 * NullPointerException.
 */
fun toIndex(ind: Int) = when (ind) {
  1 -> 0L
  2 -> 1L
  3 -> 2L
  4 -> 3L
  5 -> 4L
  else -> null
}!!

fun lerpWithOffset(
  start: Float,
  stop: Float,
  fraction: Float,
  offset: Float
): Float {
  // Computes (start - stop) times fraction plus offset; for example, start 10, stop 4, fraction
  // 0.5 and offset 1 give 4.
  return (start - stop) * fraction + offset
}

fun getObjectKey2(realmObject: RealmObjectProxy): Long {
  // Reads the object key of the Realm row behind this proxy's state.
  return realmObject.`realmGet$proxyState`().`getRow$realm`().objectKey
}


fun <T> observeOnMain(tag: String, t: Observable<T>): Observable<T> {
  val scheduler = Schedulers2.mainThread()
  // If mainThread returns null, this throws NullPointerException, and tag names the expression in
  // its message.
  Intrinsics.checkNotNullExpressionValue(scheduler, tag)
  return t.applyComputationOnUiSingle(scheduler)
}

internal fun buildString(capacity: Int, text: String, value: Int): String =
  StringBuilder(capacity)
    .append(text)
    .append(value)
    .toString()

internal fun ProxyState<*>.getTableName(): String = `getRow$realm`().table.name

/**
 * Appends the class name and [endString] to [sb] and returns the result.
 */
internal fun appendClassName(clazz: Class<*>, sb: StringBuilder, endString: String): String {
  sb.append(clazz.name)
  sb.append(endString)
  return sb.toString()
}

/**
 * Intentionally empty.
 */
internal fun initialize() {
}


/**
 * Throws [ClassCastException] for any non-null view.
 */
internal fun assertViewNull(view: View?) {
  if (view !== null) {
    throw ClassCastException()
  }
}


fun fragmentToString(initial: String, fragment: Fragment, end: String): String =
  StringBuilder(initial).append(fragment).append(end).toString()

fun concat(start: String, other: String): String {
  return start + other
}

fun formatArgs(os: Array<*>, i: Int, start: String, end: String): String {
  // Formats start with only the first i elements of os; if i exceeds the array size, the copy is
  // padded with nulls.
  val result = String.format(
    start,
    *Arrays.copyOf(
      os,
      i
    )
  )
  Intrinsics.checkNotNullExpressionValue(result, end)
  return result
}

fun concat3(start: String, middle: String, end: String): String =
  StringBuilder(start).append(middle).append(end).toString()

fun buildFiveStrings(
  prefix: String,
  key1: String,
  endString: String,
  key2: String,
  end: String
): StringBuilder = StringBuilder(prefix)
  .append(key1)
  .append(endString)
  .append(key2)
  .append(end)

fun concatTwo(first: String, second: String): String {
  return StringBuilder(first).append(second).toString()
}

fun concatThree(start: String, middle: String, end: String): String {
  return start + middle + end
}

/**
 * Any unit outside 1 to 6 throws NullPointerException from the !!.
 */
fun toUnitName(unit: Int) = when (unit) {
  1 -> "SECOND"
  2 -> "MINUTE"
  3 -> "HOUR"
  4 -> "DAY"
  5 -> "MONTH"
  6 -> "DAY_OF_WEEK"
  else -> null
}!!

/**
 * Any index outside 1 to 4 throws NullPointerException from the !!.
 */
fun toErrorCorrectionLevel(ind: Int): String = when (ind) {
  1 -> "L"
  2 -> "M"
  3 -> "Q"
  4 -> "H"
  else -> null
}!!

/**
 * Intentionally empty.
 */
fun reset() {
}

/**
 * Name of the given dimension role; unknown roles give "null".
 */
fun toDimensionName(role: Int): String =
  when (role) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> "null"
  }

