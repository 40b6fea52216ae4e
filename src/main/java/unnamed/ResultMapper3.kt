/*
 * Maps one value per call, chosen by kind, for use as a stream step. Kinds 0 and 2 test whether an
 * optional is present; 1, 3, 27 and 29 unwrap it as a config, settings or city. Most other kinds
 * turn a throwable into a logged result, a rethrow or an error object. The companion holds one
 * instance per kind from 0 to 29, gives some of them further names and wraps kinds 0 to 3 as
 * RxJava predicates and functions.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.settings.Settings

/**
 * Набор преобразований значений и ошибок; вариант выбирается по [kind]
 */
class ResultMapper3(private val kind: Int): (Any?) -> Any? {
  /**
   * The only state an instance has is kind, so one shared object per kind can serve every caller.
   */
  companion object {
    val INSTANCE0 = ResultMapper3(kind = 0)
    val INSTANCE1 = ResultMapper3(kind = 1)
    val INSTANCE2 = ResultMapper3(kind = 2)
    val INSTANCE3 = ResultMapper3(kind = 3)
    val INSTANCE4 = ResultMapper3(kind = 4)
    val INSTANCE5 = ResultMapper3(kind = 5)
    val INSTANCE6 = ResultMapper3(kind = 6)
    val INSTANCE7 = ResultMapper3(kind = 7)
    val INSTANCE8 = ResultMapper3(kind = 8)
    val INSTANCE9 = ResultMapper3(kind = 9)
    val INSTANCE10 = ResultMapper3(kind = 10)
    val INSTANCE11 = ResultMapper3(kind = 11)
    val INSTANCE12 = ResultMapper3(kind = 12)
    val INSTANCE13 = ResultMapper3(kind = 13)
    val INSTANCE14 = ResultMapper3(kind = 14)
    val INSTANCE15 = ResultMapper3(kind = 15)
    val INSTANCE16 = ResultMapper3(kind = 16)
    val INSTANCE17 = ResultMapper3(kind = 17)
    val INSTANCE18 = ResultMapper3(kind = 18)
    val INSTANCE19 = ResultMapper3(kind = 19)
    val INSTANCE20 = ResultMapper3(kind = 20)
    val INSTANCE21 = ResultMapper3(kind = 21)
    val INSTANCE22 = ResultMapper3(kind = 22)
    val INSTANCE23 = ResultMapper3(kind = 23)
    val INSTANCE24 = ResultMapper3(kind = 24)
    val INSTANCE25 = ResultMapper3(kind = 25)
    val INSTANCE26 = ResultMapper3(kind = 26)
    val INSTANCE27 = ResultMapper3(kind = 27)
    val INSTANCE28 = ResultMapper3(kind = 28)
    val INSTANCE29 = ResultMapper3(kind = 29)

    // The mappers under the names that their sources use.
    // The login stub's sources and effects: an error is logged and dropped.
    val TimeTick = INSTANCE13
    /**
     * Kinds 5 to 8 return UnitResult.FIRST without printing the throwable; only kinds 9 to 13
     * print its stack trace first.
     */
    val OnBack = INSTANCE5
    val OnClickEmail = INSTANCE6
    val OnClickPhone = INSTANCE7
    val OnClickTwitterUrl = INSTANCE8
    val OnClickVkUrl = INSTANCE9
    val GetCityEnabled = INSTANCE10
    val InitCityStubInfo = INSTANCE11
    val OnClickButtonParking = INSTANCE12
    // The password restore's sources: an error of the request is wrapped for the screen.
    val restore = INSTANCE19
    val openPhoneRestorePin = INSTANCE20
    val openEmailRestoreSuccess = INSTANCE21
    /**
     * Kind 22 lies outside the wrapping set in mapFailureOrDefault and yields Noop, whereas kinds
     * 19 to 21 yield ErrorWrapperImpl.
     */
    val successRestore = INSTANCE22
    // The email sign-in's sources: an error becomes the screen's error state.
    val signIn = INSTANCE23
    val successSignIn = INSTANCE24
    val registration = INSTANCE25
    val openRestorePassword = INSTANCE26
    // The settings screen's steps (LoadSettingsScreenState): a stored value passes only when present, then is unwrapped.
    val configFilter = io.reactivex.functions.Predicate<Any> { INSTANCE0(it) as Boolean }
    val configMapper = io.reactivex.functions.Function<Any, Config> { INSTANCE1(it) as Config }
    val settingsFilter = io.reactivex.functions.Predicate<Any> { INSTANCE2(it) as Boolean }
    val settingsMapper = io.reactivex.functions.Function<Any, Settings> { INSTANCE3(it) as Settings }
  }

  private fun mapFailureOrDefault(it: Throwable): AuthRequest =
    when (kind) {
      19, 20, 21 -> ErrorWrapperImpl(it)
      else -> Noop
    }

  private fun logError(it: Throwable): UnitResult {
    when (kind) {
      5 -> {}
      6 -> {}
      7 -> {}
      8 -> {}
      else -> {
        it.printStackTrace()
      }
    }
    return UnitResult.FIRST
  }

  /**
   * Kinds 16 and 17 keep the throwable inside ErrorState4, while kind 18 drops it and gives
   * EmptyAction4.
   */
  private fun mapFailure(it: Throwable): Any =
    when (kind) {
      16, 17 -> ErrorState4(it)
      else -> EmptyAction4
    }

  private fun toErrorState(it: Throwable): ErrorState9 = ErrorState9(it)
  /**
   * The cast throws when the optional holds null or a value of another type; the same holds for
   * getSettings and getConfig.
   */
  private fun getCity(it: OptionalValue<*>): City = it.value as City
  private fun getSettings(it: OptionalValue<*>): Settings = it.value as Settings
  private fun getConfig(it: OptionalValue<*>): Config = it.value as Config
  /**
   * Overload taking a typed optional; kinds 0 and 2 reach it through the untyped invoke below.
   */
  operator fun invoke(it: OptionalValue<*>): Boolean = it.isPresent()
  /**
   * Casts p1 to the type the kind expects, so an argument of the wrong type throws
   * ClassCastException before any mapping takes place.
   */
  override operator fun invoke(p1: Any?): Any? =
    when (kind) {
      0 -> {
        val optional = p1 as OptionalValue<*>
        this(it = optional)
      }
      1 -> {
        val optional = p1 as OptionalValue<*>
        getConfig(it = optional)
      }
      2 -> {
        val optional = p1 as OptionalValue<*>
        this(it = optional)
      }
      3 -> {
        val optional = p1 as OptionalValue<*>
        getSettings(it = optional)
      }
      // The cast only checks that p1 is a Long, and a null p1 makes it throw; the number is
      // ignored and the same shared instance is returned.
      4 -> {
        (p1 as Long)
        SharedInstance2.INSTANCE
      }
      5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
        val throwable = p1 as Throwable
        logError(it = throwable)
      }
      14, 15 -> {
        // Rethrows the throwable unchanged, so the error reaches whoever called this mapper.
        throw (p1 as Throwable)
      }
      16, 17, 18 -> {
        val throwable = p1 as Throwable
        mapFailure(it = throwable)
      }
      19, 20, 21, 22 -> {
        val throwable = p1 as Throwable
        mapFailureOrDefault(it = throwable)
      }
      23, 24, 25, 26 -> {
        val throwable = p1 as Throwable
        toErrorState(it = throwable)
      }
      27 -> {
        val optional = p1 as OptionalValue<*>
        getCity(it = optional)
      }
      28 -> {
        val throwable = p1 as Throwable
        WrappedError(throwable)
      }
      else -> {
        // Kind 29, and any kind outside 0 to 28, unwraps a city in the same way as kind 27.
        val optional = p1 as OptionalValue<*>
        getCity(it = optional)
      }
    }
}
