/*
 * Maps stream values, mostly errors, into the actions or states sent on downstream, through 30
 * shared companion instances whose index picks the mapping. invoke casts its argument to the type
 * its index expects, so a null or mistyped argument throws at the cast. Some indices wrap the
 * Throwable through a private helper, many ignore the argument and return a constant marker, and a
 * few convert loaded data. Index 29 and any higher index pass plain values through and wrap errors
 * in ErrorWrapper. An instance keeps no state beyond ctorIndex, so one instance can serve many
 * streams.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.Config

class ResultMapper5(private val ctorIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  companion object {
    val ERROR_MAPPER_0 = ResultMapper5(0)
    val ERROR_MAPPER_1 = ResultMapper5(1)
    val ERROR_MAPPER_2 = ResultMapper5(2)
    val ERROR_MAPPER_3 = ResultMapper5(3)
    val ERROR_MAPPER_4 = ResultMapper5(4)
    val ERROR_MAPPER_5 = ResultMapper5(5)
    val ERROR_MAPPER_6 = ResultMapper5(6)
    val ERROR_MAPPER_7 = ResultMapper5(7)
    val ERROR_MAPPER_8 = ResultMapper5(8)
    val ERROR_MAPPER_9 = ResultMapper5(9)
    val ERROR_MAPPER_10 = ResultMapper5(10)
    val ERROR_MAPPER_11 = ResultMapper5(11)
    val ERROR_MAPPER_12 = ResultMapper5(12)
    val ERROR_MAPPER_13 = ResultMapper5(13)
    val ERROR_MAPPER_14 = ResultMapper5(14)
    val ERROR_MAPPER_15 = ResultMapper5(15)
    val ERROR_MAPPER_16 = ResultMapper5(16)
    val ERROR_MAPPER_17 = ResultMapper5(17)
    val ERROR_MAPPER_18 = ResultMapper5(18)
    val ERROR_MAPPER_19 = ResultMapper5(19)
    val ERROR_MAPPER_20 = ResultMapper5(20)
    val ERROR_MAPPER_21 = ResultMapper5(21)
    val ERROR_MAPPER_22 = ResultMapper5(22)
    val ERROR_MAPPER_23 = ResultMapper5(23)
    val ERROR_MAPPER_24 = ResultMapper5(24)
    val ERROR_MAPPER_25 = ResultMapper5(25)
    val ERROR_MAPPER_26 = ResultMapper5(26)
    val ERROR_MAPPER_27 = ResultMapper5(27)
    val ERROR_MAPPER_28 = ResultMapper5(28)
    val ERROR_MAPPER_29 = ResultMapper5(29)
  }

  /**
   * Only 0 and 6 wrap the error in ErrorAction9; index 9 also calls this but falls to the else
   * branch and gets EmptyResult5.
   */
  private inline fun mapErrorToResult(it: Throwable): Any? {
    return when (ctorIndex) {
      0, 6 -> {
        val errorAction = ErrorAction9(it)
        errorAction
      }
      else -> EmptyResult5
    }
  }

  private inline fun mapErrorToState(it: Throwable): Any? {
    return when (ctorIndex) {
      24 -> {
        val errorAction = ErrorAction4(it)
        errorAction
      }
      else -> LicensesOpened
    }
  }

  /**
   * Of the six callers (11, 14, 15, 17, 18, 21), only 11, 14 and 15 get ErrorAction10; 17, 18 and
   * 21 still need a Throwable but return OutgoingMessage.ErrorType.
   */
  private inline fun mapErrorToOutcome(it: Throwable): Any? {
    return when (ctorIndex) {
      11, 14, 15 -> {
        val errorAction = ErrorAction10(it)
        errorAction
      }
      else -> OutgoingMessage.ErrorType
    }
  }

  override fun invoke(it: Any?): Any? {
    return when (ctorIndex) {
      0 -> {
        mapErrorToResult(it as Throwable)
      }
      // Indices 1 to 5, 7 and 8 ignore the argument, so any value, including null, yields
      // EmptyResult5.
      1 -> {
        val emptyResult = EmptyResult5
        emptyResult
      }
      2 -> {
        val emptyResult3 = EmptyResult5
        emptyResult3
      }
      3 -> {
        val emptyResult4 = EmptyResult5
        emptyResult4
      }
      4 -> {
        val emptyResult = EmptyResult5
        emptyResult
      }
      5 -> {
        val emptyResult2 = EmptyResult5
        emptyResult2
      }
      6 -> {
        mapErrorToResult(it as Throwable)
      }
      7 -> {
        val emptyResult = EmptyResult5
        emptyResult
      }
      8 -> {
        val emptyResult2 = EmptyResult5
        emptyResult2
      }
      9 -> {
        val it = it as Throwable
        mapErrorToResult(it)
      }
      10 -> {
        // A null data page is reported as an empty list with the finished flag set to true;
        // otherwise data and isFinished pass through as given.
        val paginatorState = it as PaginatorState
        val data = paginatorState.data
        if (data != null) {
          AbonementsLoaded(data, paginatorState.isFinished)
        } else {
          AbonementsLoaded(emptyList<Any?>(), true)
        }
      }
      11 -> {
        mapErrorToOutcome(it as Throwable)
      }
      // Yields a Boolean that is true only when the pair carries a vehicle.
      12 -> {
        (it as VehicleWithDefaultFlag).vehicle != null
      }
      13 -> {
        with(it as VehicleWithDefaultFlag) {
          VehicleDataLoaded(vehicle, isDefault)
        }
      }
      14 -> {
        mapErrorToOutcome(it as Throwable)
      }
      15 -> {
        mapErrorToOutcome(it as Throwable)
      }
      16 -> {
        val noOpMarker = OutgoingMessage.ErrorType
        noOpMarker
      }
      17 -> {
        mapErrorToOutcome(it as Throwable)
      }
      18 -> {
        mapErrorToOutcome(it as Throwable)
      }
      19 -> {
        val noOpMarker2 = OutgoingMessage.ErrorType
        noOpMarker2
      }
      20 -> {
        val noOpMarker3 = OutgoingMessage.ErrorType
        noOpMarker3
      }
      21 -> {
        mapErrorToOutcome(it as Throwable)
      }
      22 -> {
        // Unwraps the optional; index 23 reads value instead and also casts it to Config, so
        // content that is not a Config throws there.
        val it = it as OptionalValue<*>
        it.get()
      }
      23 -> {
        (it as OptionalValue<*>).value as Config
      }
      24 -> {
        mapErrorToState(it as Throwable)
      }
      // Indices 25 to 27 ignore the argument and return the LicensesOpened object.
      25 -> {
        val licensesOpened = LicensesOpened
        licensesOpened
      }
      26 -> {
        val licensesOpened2 = LicensesOpened
        licensesOpened2
      }
      27 -> {
        val licensesOpened3 = LicensesOpened
        licensesOpened3
      }
      28 -> {
        val textWrapper = TextWrapper(it as String)
        textWrapper
      }
      // The source hands its items here too (GetUserPhotoActionSource, 29): they pass as they are.
      else -> if (it !is Throwable) it else {
        val it = it as Throwable
        ErrorWrapper(it)
      }
    }
  }
}
