/*
 * Packs many stream mappers into one function type. invoke casts the incoming value to the type
 * its id expects and builds the result. Errors become actions, partial states, load failures or
 * status objects. An OptionalValue is checked for presence or unwrapped, lists and ids are
 * wrapped, and an optional Parking becomes its name. The casts are unchecked, so a mapper given a
 * value of another type throws ClassCastException.
 */
package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.parking.Parking

// One function class shared by many small mappers; id selects the branch to run.
class MappingFunction3(val id: Int) : (Any?) -> Any? {

    fun match(element: OptionalValue<Any?>): Boolean = element.isPresent

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {

        // Ids 1, 6 and 7 give ErrorAction6; 8, the only other id routed here, gets EmptyAction.
        fun toAction(error: Throwable): Any = when (id) {
            1, 6, 7 -> ErrorAction6(error)
            else -> EmptyAction
        }

        // Only id 16 discards the error as VehicleDone; ids 9, 13, 15, 17 and 18 keep it in
        // VehiclesErrorState.
        fun toLoadState(error: Throwable): VehiclesPartialState = when (id) {
            16 -> VehicleDone
            else -> VehiclesErrorState(error)
        }

        fun toErrorState(error: Throwable): ErrorState = ErrorState(error)

        fun toPartialError(error: Throwable): ErrorPartialState = ErrorPartialState(error)

        fun toLoadFailure(error: Throwable): LoadFailure = LoadFailure(error)

        return when (id) {
            0 -> SendErrorAction(value as Throwable)

            1, 6, 7, 8 -> toAction(value as Throwable)

            // Returns a Boolean, so these ids serve as filter predicates rather than mappers.
            2, 4, 10 -> match(element = value as OptionalValue<Any?>)

            // Ids 3, 5 and 11 need a present value, since a null value fails the cast to a
            // non-null type; they pair with presence checks 2, 4 and 10.
            3 -> (value as OptionalValue<Any?>).value as Config

            5 -> (value as OptionalValue<Any?>).value as LegalEntityDriver

            11 -> (value as OptionalValue<Any?>).value as Account

            12 -> Vehicles2(value as List<Vehicle>)

            // Returns a one-item Observable, so this mapper fits flatMap rather than map.
            14 -> Observable.just(IdSelected(value as String))

            9, 13, 15, 16, 17, 18 -> toLoadState(value as Throwable)

            19, 20 -> toPartialError(value as Throwable)

            21, 22 -> toLoadFailure(value as Throwable)

            // Ids 23 to 26 only check the input's type; the result is a fixed object that ignores
            // the value.
            23 -> {
                value as TerminalId
                TerminalIdReceived
            }

            24, 26 -> {
                value as Throwable
                ActionResult.Empty
            }

            25 -> {
                value as Throwable
                ErrorStatus
            }

            // The legal entity choices' content sources (ActionSource hands their mapper every item): the stream's error
            // as ErrorState, their content as it is.
            27, 28 -> if (value is Throwable) toErrorState(value) else value

            else -> (value as OptionalValue<Any?>).stringAndParkingObjectToName()
        }
    }

    /**
     * One shared instance per id. Ids 0 to 29 each appear exactly once, and 29 is the only one
     * handled by the else branch.
     */
    companion object {
        @JvmField val sendError = MappingFunction3(0)
        @JvmField val firstErrorAction = MappingFunction3(1)
        @JvmField val configIsPresent = MappingFunction3(2)
        @JvmField val toConfig = MappingFunction3(3)
        @JvmField val driverIsPresent = MappingFunction3(4)
        @JvmField val toDriver = MappingFunction3(5)
        @JvmField val secondErrorAction = MappingFunction3(6)
        @JvmField val thirdErrorAction = MappingFunction3(7)
        @JvmField val ignoredErrorAction = MappingFunction3(8)
        @JvmField val errorToLoadMapper = MappingFunction3(9)
        @JvmField val accountIsPresent = MappingFunction3(10)
        @JvmField val toAccount = MappingFunction3(11)
        @JvmField val toVehicles = MappingFunction3(12)
        @JvmField val errorToLoadMapper2 = MappingFunction3(13)
        @JvmField val toIdSelected = MappingFunction3(14)
        @JvmField val errorToLoadMapper3 = MappingFunction3(15)
        @JvmField val errorToLoadMapper4 = MappingFunction3(16)
        @JvmField val errorToLoadMapper5 = MappingFunction3(17)
        @JvmField val errorToLoadMapper6 = MappingFunction3(18)
        @JvmField val firstPartialError = MappingFunction3(19)
        @JvmField val secondPartialError = MappingFunction3(20)
        @JvmField val firstLoadFailure = MappingFunction3(21)
        @JvmField val secondLoadFailure = MappingFunction3(22)
        @JvmField val toTerminalIdReceived = MappingFunction3(23)
        @JvmField val firstIgnoredError = MappingFunction3(24)
        @JvmField val toErrorStatus = MappingFunction3(25)
        @JvmField val secondIgnoredError = MappingFunction3(26)
        @JvmField val firstErrorState = MappingFunction3(27)
        @JvmField val secondErrorState = MappingFunction3(28)
        @JvmField val toParkingName = MappingFunction3(29)
    }
}

/**
 * Gives the parking name, or an empty string when the optional is absent or the name is null; a
 * present non-Parking value throws ClassCastException.
 */
private fun OptionalValue<Any?>.stringAndParkingObjectToName(): String {
    if (isPresent) {
        val name = (value as Parking).name
        if (name != null) return name
    }
    return ""
}
