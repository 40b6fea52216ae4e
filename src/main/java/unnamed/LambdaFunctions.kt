/*
 * Keeps thirty shared instances, one per index 0 to 29, whose invoke casts its single argument and
 * maps it to a result for the account, legal entity, city or config flows. Error indexes turn a
 * Throwable into AccountFailed or AccountEmpty, OptionalValue indexes test presence or unwrap the
 * value, and entity indexes build actions such as AccountModeLoaded or TimezoneSelectedAction. An
 * argument of the wrong type for an index fails with ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

/* One class serving many single-argument lambdas; lambdaIndex selects the body. */
class LambdaFunctions(@JvmField val lambdaIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Indexes 2, 5 and 7 keep the error inside AccountFailed; 3, 6, 8 and every other index,
     * including 9 from invoke, drop it and give AccountEmpty.
     */
    fun reportState(e: Throwable): AccountResult {
        return when (lambdaIndex) {
            2 -> AccountFailed(e)
            3 -> AccountEmpty
            5 -> AccountFailed(e)
            6 -> AccountEmpty
            7 -> AccountFailed(e)
            8 -> AccountEmpty
            else -> AccountEmpty
        }
    }

    /**
     * Always returns AccountEmpty whatever the error, so callers drop it and return their own cached
     * value.
     */
    fun ignoreError(e: Throwable): AccountEmpty {
        return AccountEmpty
    }

    /**
     * Unchecked cast of the wrapped value, which throws if that value is null or not a List.
     */
    fun valueList(value: OptionalValue<*>): List<*> {
        return value.value as List<*>
    }

    fun isPresent(value: OptionalValue<*>): Boolean {
        return SharedHelpers.checkedIsPresent(value, "it")
    }

    /**
     * success is the AccountEmpty object, so every error-swallowing or Unit branch returns that
     * same object.
     */
    override fun invoke(p1: Any?): Any? {
        val success = AccountEmpty
        return when (lambdaIndex) {
            // Index 0 is a type test: true only for a ChangeVehicleLegalEntity, false for any
            // other VehicleActionWrapper.
            0 -> (p1 as VehicleActionWrapper) is ChangeVehicleLegalEntity
            // Index 1 needs a ChangeVehicleLegalEntity, since any other wrapper throws at the
            // second cast, and copies its vehicle and legal entity name into
            // ChangeLegalEntityVehicle.
            1 -> {
                val action = p1 as VehicleActionWrapper
                val change = action as ChangeVehicleLegalEntity
                val vehicle: Vehicle = change.vehicle
                val legalEntityName: String = change.legalEntityName
                ChangeLegalEntityVehicle(vehicle, legalEntityName)
            }
            2 -> reportState(p1 as Throwable)
            3 -> reportState(p1 as Throwable)
            4 -> valueList(p1 as OptionalValue<*>)
            5 -> reportState(p1 as Throwable)
            6 -> reportState(p1 as Throwable)
            7 -> reportState(p1 as Throwable)
            8 -> reportState(p1 as Throwable)
            // reportState has no case for 9, so it falls to its else and index 9 yields
            // AccountEmpty.
            9 -> reportState(p1 as Throwable)
            // Indexes 10/11, 16/17, 18/19, 21/22 and 23/24 each pair a presence test with an
            // unwrap of an OptionalValue; 22 and 24 cast the value to Account and Config instead
            // of List.
            10 -> isPresent(p1 as OptionalValue<*>)
            11 -> valueList(p1 as OptionalValue<*>)
            12 -> {
                val city = p1 as City
                // The city's account feature goes through AccountFeatureMapper.toMode, and the
                // resulting mode is wrapped in AccountModeLoaded.
                val accountMode = AccountFeatureMapper.toMode(city.features.account)
                AccountModeLoaded(accountMode)
            }
            13 -> {
                // Indexes 13, 15, 20, 26 and 28 swallow the Throwable: the ignoreError result is
                // dropped, the call only forces the cast, and success is returned.
                ignoreError(p1 as Throwable)
                success
            }
            // The list is wrapped without checking its element types.
            14 -> AccountListLoaded(p1 as List<Any?>)
            15 -> {
                ignoreError(p1 as Throwable)
                success
            }
            16 -> isPresent(p1 as OptionalValue<*>)
            17 -> valueList(p1 as OptionalValue<*>)
            18 -> isPresent(p1 as OptionalValue<*>)
            19 -> valueList(p1 as OptionalValue<*>)
            20 -> {
                ignoreError(p1 as Throwable)
                success
            }
            21 -> isPresent(p1 as OptionalValue<*>)
            22 -> (p1 as OptionalValue<*>).value as Account
            23 -> isPresent(p1 as OptionalValue<*>)
            24 -> (p1 as OptionalValue<*>).value as Config
            25 -> {
                val config = p1 as Config
                val timezone: String = config.timezone
                TimezoneSelectedAction(timezone)
            }
            26 -> {
                ignoreError(p1 as Throwable)
                success
            }
            27 -> {
                // The cast only checks that the argument is Unit; the branch always returns
                // AccountEmpty.
                p1 as Unit
                success
            }
            28 -> {
                ignoreError(p1 as Throwable)
                success
            }
            else -> {
                // Index 29, and any index outside 0 to 28, acts like index 27 and needs a Unit
                // argument.
                p1 as Unit
                success
            }
        }
    }

    /**
     * An instance holds no state besides lambdaIndex, so one object per index can serve every
     * call.
     */
    companion object {
        @JvmField val lambda0 = LambdaFunctions(0)
        @JvmField val lambda1 = LambdaFunctions(1)
        @JvmField val lambda2 = LambdaFunctions(2)
        @JvmField val lambda3 = LambdaFunctions(3)
        @JvmField val lambda4 = LambdaFunctions(4)
        @JvmField val lambda5 = LambdaFunctions(5)
        @JvmField val lambda6 = LambdaFunctions(6)
        @JvmField val lambda7 = LambdaFunctions(7)
        @JvmField val lambda8 = LambdaFunctions(8)
        @JvmField val lambda9 = LambdaFunctions(9)
        @JvmField val lambda10 = LambdaFunctions(10)
        @JvmField val lambda11 = LambdaFunctions(11)
        @JvmField val lambda12 = LambdaFunctions(12)
        @JvmField val lambda13 = LambdaFunctions(13)
        @JvmField val lambda14 = LambdaFunctions(14)
        @JvmField val lambda15 = LambdaFunctions(15)
        @JvmField val lambda16 = LambdaFunctions(16)
        @JvmField val lambda17 = LambdaFunctions(17)
        @JvmField val lambda18 = LambdaFunctions(18)
        @JvmField val lambda19 = LambdaFunctions(19)
        @JvmField val lambda20 = LambdaFunctions(20)
        @JvmField val lambda21 = LambdaFunctions(21)
        @JvmField val lambda22 = LambdaFunctions(22)
        @JvmField val lambda23 = LambdaFunctions(23)
        @JvmField val lambda24 = LambdaFunctions(24)
        @JvmField val lambda25 = LambdaFunctions(25)
        @JvmField val lambda26 = LambdaFunctions(26)
        @JvmField val lambda27 = LambdaFunctions(27)
        @JvmField val lambda28 = LambdaFunctions(28)
        @JvmField val lambda29 = LambdaFunctions(29)
    }
}
