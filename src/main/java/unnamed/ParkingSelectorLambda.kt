/*
 * A single function class whose index picks one case for stream operators: presence checks,
 * unwrapping OptionalValue into a list, account, config, set or city, flattening lists, mapping
 * reservations to ids, list size checks, sync timestamps, ready-made completables and singles, and
 * printing errors. The companion holds one shared instance per index from 0 to 29. invoke casts
 * its argument to the type that index expects, so any other type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.syncinfo.SyncInfo
import ru.galnelio.domain.entity.userdocument.UserDocument

/** Лямбды для обработки данных, выбираемые по индексу: проверка и извлечение значений
 * Config, Account, Reservation, SyncInfo и т.д. */
class ParkingSelectorLambda(
	private val index: Int
) :
	Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Ignores its argument and returns an already completed Completable; indices 6 to 8 use it.
	 */
	fun ignoreValue(value: OptionalValue<*>): io.reactivex.CompletableSource = io.reactivex.Completable.complete()

	/**
	 * Index 11 lets through lists with fewer than 500 entries, so an empty list passes too; every
	 * other index, including 17, lets through only non-empty lists.
	 */
	fun takeIf(list: List<*>): Boolean =
		when (index) {
			// ограничение на количество парковок
			11 -> list.size < 500
			else -> list.isNotEmpty()
		}

	/**
	 * Casts the wrapped value to a list and gives null when the wrapper holds null.
	 */
	fun listValue(value: OptionalValue<*>): List<*>? = value.value as List<*>?

	@Suppress("UNCHECKED_CAST")
	fun flattenOrValue(list: List<*>): List<*> =
		when (index) {
			// Index 2 joins nested iterables into one list, so [[1,2],[3]] becomes [1,2,3]; other
			// indices map reservations to their ids.
			2 -> (list as List<Iterable<Any?>>).flatten()
			else -> (list as List<Reservation>).map { it.id }
		}

	fun invoke(value: OptionalValue<*>): Boolean = value.isPresent

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? =
		when (index) {
			// The cast makes this call resolve to the Boolean presence overload above, not back to
			// this method.
			0 -> invoke(p1 as OptionalValue<*>)
			1 -> listValue(p1 as OptionalValue<*>)
			2 -> flattenOrValue(p1 as List<*>)
			3 -> flattenOrValue(p1 as List<*>)
			4 -> OptionalValue.empty<Any?>()
			5 -> {
				val syncInfo = p1 as List<*>
				// An empty list yields 0L instead of failing; otherwise the result is the first
				// entry's timestamp and later entries are ignored.
				if (syncInfo.isNotEmpty()) (syncInfo.first() as SyncInfo).timestamp else 0L
			}
			6 -> ignoreValue(p1 as OptionalValue<*>)
			7 -> ignoreValue(p1 as OptionalValue<*>)
			8 -> ignoreValue(p1 as OptionalValue<*>)
			9 -> invoke(p1 as OptionalValue<*>)
			10 -> listValue(p1 as OptionalValue<*>)
			11 -> takeIf(p1 as List<*>)
			12 -> invoke(p1 as OptionalValue<*>)
			13 -> (p1 as OptionalValue<*>).value as Account?
			14 -> invoke(p1 as OptionalValue<*>)
			15 -> listValue(p1 as OptionalValue<*>)
			// Wraps the document id in OptionalValue inside an already completed Single.
			16 -> io.reactivex.Single.just(OptionalValue((p1 as UserDocument).id))
			17 -> takeIf(p1 as List<*>)
			// Unlike index 5, this reads element 0 without a size check, so an empty list throws
			// IndexOutOfBoundsException.
			18 -> (p1 as List<*>)[0] as SyncInfo?
			19 -> Unit
			20 -> {
				// Congestion is shown only when both the passed flag and the config's
				// isShowParkingWorkload are true; for example, (config, true) with the setting off
				// gives (config, false).
				val (config, showCongestion) = p1 as Pair<Config, Boolean>
				config to (showCongestion and config.isShowParkingWorkload)
			}
			// Prints the error and returns Unit instead of passing it on; index 29 and any unknown
			// index do the same through else.
			21 -> {
				(p1 as Throwable).printStackTrace(); Unit
			}
			22 -> invoke(p1 as OptionalValue<*>)
			23 -> (p1 as OptionalValue<*>).value as Config?
			24 -> invoke(p1 as OptionalValue<*>)
			25 -> (p1 as OptionalValue<*>).value as Set<*>?
			26 -> (p1 as Set<*>).toList()
			27 -> invoke(p1 as OptionalValue<*>)
			28 -> (p1 as OptionalValue<*>).value as City?
			else -> {
				(p1 as Throwable).printStackTrace(); Unit
			}
		}

	companion object {
		@JvmField
		val hasList: ParkingSelectorLambda = ParkingSelectorLambda(0)

		@JvmField
		val listSelector: ParkingSelectorLambda = ParkingSelectorLambda(1)

		@JvmField
		val flattenSelector: ParkingSelectorLambda = ParkingSelectorLambda(2)

		@JvmField
		val reservationIdsSelector: ParkingSelectorLambda = ParkingSelectorLambda(3)

		@JvmField
		val emptyOnError: ParkingSelectorLambda = ParkingSelectorLambda(4)

		@JvmField
		val syncTimestampSelector: ParkingSelectorLambda = ParkingSelectorLambda(5)

		@JvmField
		val skipValue: ParkingSelectorLambda = ParkingSelectorLambda(6)

		@JvmField
		val dropValue: ParkingSelectorLambda = ParkingSelectorLambda(7)

		@JvmField
		val discardValue: ParkingSelectorLambda = ParkingSelectorLambda(8)

		@JvmField
		val hasParkings: ParkingSelectorLambda = ParkingSelectorLambda(9)

		@JvmField
		val remoteParkingsSelector: ParkingSelectorLambda =
			ParkingSelectorLambda(10)

		@JvmField
		val parkingsUnderLimit: ParkingSelectorLambda = ParkingSelectorLambda(11)

		@JvmField
		val hasAccount: ParkingSelectorLambda = ParkingSelectorLambda(12)

		@JvmField
		val accountSelector: ParkingSelectorLambda = ParkingSelectorLambda(13)

		@JvmField
		val hasItems: ParkingSelectorLambda =
			ParkingSelectorLambda(14)

		@JvmField
		val itemsSelector: ParkingSelectorLambda =
			ParkingSelectorLambda(15)

		@JvmField
		val documentIdSelector: ParkingSelectorLambda = ParkingSelectorLambda(16)

		@JvmField
		val hasSyncInfo: ParkingSelectorLambda = ParkingSelectorLambda(17)

		@JvmField
		val firstSyncInfoSelector: ParkingSelectorLambda = ParkingSelectorLambda(18)

		@JvmField
		val ignoreFlag: ParkingSelectorLambda = ParkingSelectorLambda(19)

		@JvmField
		val workloadSelector: ParkingSelectorLambda = ParkingSelectorLambda(20)

		@JvmField
		val printError: ParkingSelectorLambda = ParkingSelectorLambda(21)

		@JvmField
		val hasConfig: ParkingSelectorLambda = ParkingSelectorLambda(22)

		@JvmField
		val configSelector: ParkingSelectorLambda = ParkingSelectorLambda(23)

		@JvmField
		val hasSet: ParkingSelectorLambda =
			ParkingSelectorLambda(24)

		@JvmField
		val setSelector: ParkingSelectorLambda = ParkingSelectorLambda(25)

		@JvmField
		val setToList: ParkingSelectorLambda = ParkingSelectorLambda(26)

		@JvmField
		val hasCity: ParkingSelectorLambda = ParkingSelectorLambda(27)

		@JvmField
		val citySelector: ParkingSelectorLambda = ParkingSelectorLambda(28)

		@JvmField
		val printFailure: ParkingSelectorLambda = ParkingSelectorLambda(29)
	}
}
