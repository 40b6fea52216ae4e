/*
 * Converts one value to a result, picking the conversion by index; the companion fixes that index
 * in 30 shared instances. invoke first casts its argument to the type its case expects, so an
 * input of the wrong type throws ClassCastException. Errors are then dispatched on index a second
 * time, in mapThrowable or mapRemoteError, so the behaviour of one index can be split across two
 * when blocks. Any index above 29 falls through to the presence check.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RemoteServiceError

class ResultMapper2(val index: Int) : Function1<Any?, Any?> {
  companion object {
    val MAPPER_0 = ResultMapper2(0)
    val MAPPER_1 = ResultMapper2(1)
    val MAPPER_2 = ResultMapper2(2)
    val MAPPER_3 = ResultMapper2(3)
    val MAPPER_4 = ResultMapper2(4)
    val MAPPER_5 = ResultMapper2(5)
    val MAPPER_6 = ResultMapper2(6)
    val MAPPER_7 = ResultMapper2(7)
    val MAPPER_8 = ResultMapper2(8)
    val MAPPER_9 = ResultMapper2(9)
    val MAPPER_10 = ResultMapper2(10)
    val MAPPER_11 = ResultMapper2(11)
    val MAPPER_12 = ResultMapper2(12)
    val MAPPER_13 = ResultMapper2(13)
    val MAPPER_14 = ResultMapper2(14)
    val MAPPER_15 = ResultMapper2(15)
    val MAPPER_16 = ResultMapper2(16)
    val MAPPER_17 = ResultMapper2(17)
    val MAPPER_18 = ResultMapper2(18)
    val MAPPER_19 = ResultMapper2(19)
    val MAPPER_20 = ResultMapper2(20)
    val MAPPER_21 = ResultMapper2(21)
    val MAPPER_22 = ResultMapper2(22)
    val MAPPER_23 = ResultMapper2(23)
    val MAPPER_24 = ResultMapper2(24)
    val MAPPER_25 = ResultMapper2(25)
    val MAPPER_26 = ResultMapper2(26)
    val MAPPER_27 = ResultMapper2(27)
    val MAPPER_28 = ResultMapper2(28)
    val MAPPER_29 = ResultMapper2(29)
  }

  /**
   * For example, MAPPER_19 given a RemoteServiceError with code 422 named UserBannedError yields
   * ApprovalState.BANNED. With code 500 it yields ErrorState instead.
   */
  override fun invoke(p1: Any?): Any? = when (index) {
    0 -> {
      (p1 as Throwable).mapThrowable()
    }
    1 -> {
      (p1 as Throwable).mapThrowable()
    }
    2 -> {
      (p1 as Unit).mapUnit()
    }
    3 -> {
      (p1 as Throwable).mapThrowable()
    }
    4 -> {
      (p1 as Throwable).mapThrowable()
    }
    5 -> {
      (p1 as Throwable).mapThrowable()
    }
    6 -> {
      (p1 as Unit).mapUnit()
    }
    7 -> {
      (p1 as Unit).mapUnit()
    }
    8 -> {
      (p1 as Throwable).mapThrowable()
    }
    // This throws unless the value the optional holds is a City.
    9 -> {
      (p1 as OptionalValue<*>).value as City
    }
    10 -> {
      (p1 as City).let { city ->
        EmailSupportInit(city.urls.emailSupport)
      }
    }
    11 -> {
      (p1 as Throwable).mapRemoteError()
    }
    12 -> {
      (p1 as OptionalValue<*>).checkPresent()
    }
    13 -> {
      (p1 as OptionalValue<*>).value as Config
    }
    14 -> {
      (p1 as Config).let { config ->
        PhoneCallCenterChange(config.contacts.phone.number)
      }
    }
    15 -> {
      (p1 as Throwable).mapRemoteError()
    }
    16 -> {
      (p1 as Throwable).mapRemoteError()
    }
    17 -> {
      (p1 as Long).mapLong()
    }
    18 -> {
      (p1 as Throwable).mapRemoteError()
    }
    19 -> {
      (p1 as Throwable).mapRemoteError()
    }
    20 -> {
      (p1 as Throwable).mapRemoteError()
    }
    21 -> {
      (p1 as Unit).let { ApprovalState.APPROVEMENT }
    }
    22 -> {
      (p1 as Throwable).mapRemoteError()
    }
    23 -> {
      (p1 as Throwable).mapRemoteError()
    }
    24 -> {
      (p1 as Throwable).mapRemoteError()
    }
    25 -> {
      (p1 as Throwable).mapRemoteError()
    }
    26 -> {
      // Cases 26 and 27 rethrow the error, so the stream running them fails instead of getting a
      // result.
      throw p1 as Throwable
    }
    27 -> {
      throw p1 as Throwable
    }
    // The error is dropped and replaced by a fixed value.
    28 -> {
      (p1 as Throwable).let { DefaultResult.VALUE }
    }
    29 -> {
      (p1 as OptionalValue<*>).checkPresent()
    }
    else -> {
      (p1 as OptionalValue<*>).checkPresent()
    }
  }

  fun Throwable.mapThrowable() : Any =
      when(index) {
        // Indexes 3 and 5 turn the error into Completed, and so does index 8 through the else
        // branch. Indexes 0 and 1 wrap it in Failure.
        3,5 -> {
          Completed
        }
        1 -> {
          Failure(this)
        }
        0 -> {
          Failure(this)
        }
        // Only index 4 tells a missing network apart: NoNetworkConnectionException becomes
        // NoNetwork, and any other error becomes Failure.
        4 -> {
          this.let {
            if (it is NoNetworkConnectionException) {
              CityChangeBase.NoNetwork
            }
            else {Failure(it)}
          }
        }
        else -> Completed
      }

  private fun Any.mapLong(): TimeToLastRequest = TimeToLastRequest(this as Long)

  fun Unit.mapUnit() : Completed = Completed

  /**
   * This gives the optional's presence flag, not its value.
   */
  fun OptionalValue<*>.checkPresent() : Boolean? = isPresent

  fun Throwable.mapRemoteError() : Any =
      when (index) {
        22 -> {
          ApprovalState.APPROVEMENT
        }
        18 -> {
          ErrorState(this)
        }
        23 -> {
          // Case 23 prints the stack trace but still answers approval, so the error goes no
          // further.
          printStackTrace()
          ApprovalState.APPROVEMENT
        }
        11, 15, 16, 20 -> {
          ErrorState(this)
        }
        // The safe cast sends any error that is not a RemoteServiceError to ErrorState through the
        // elvis operator.
        19 -> {
          // status 422 with "UserBannedError" marks a banned user
          (this as? RemoteServiceError)?.let { error ->
            if (error.errorCode == 422 && error.errorName == "UserBannedError") {
              ApprovalState.BANNED
            }
            else {ErrorState(this)}
          } ?: ErrorState(this)
        }
        24 -> {
          ApprovalState.APPROVEMENT
        }
        else -> {
          // Index 25 reaches this branch, so its errors count as approval.
          ApprovalState.APPROVEMENT
        }
      }
}
