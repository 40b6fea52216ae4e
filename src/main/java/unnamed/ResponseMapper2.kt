/*
 * Maps the values of reactive streams to what their next step takes, with one behaviour chosen by
 * the index fixed at construction. Some cases unwrap an OptionalValue or test whether it is
 * present, others reshape lists into vehicles, ids, drivers or map items, and others test sync
 * info or counts. The extensions that switch on index read the same one, so an index and the type
 * its input is cast to must agree, or the cast throws ClassCastException. The companion holds one
 * shared instance for each index from 0 to 29.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicleInfo
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.entity.syncinfo.SyncInfo
import ru.galnelio.domain.entity.terminal.Terminal

class ResponseMapper2(val index: Int) : Function1<Any?, Any?> {

  /**
   * Indexes above 29 fall to the else branch, so they behave like 29 and read the value as an
   * UpdatedCost.
   */
  override fun invoke(p1: Any?): Any? = when(index) {
    // Indexes 0, 1 and 8 share mapVehicles, which switches on index again: 0 flattens a list of
    // lists, 1 takes the ids of grants, and 8 turns legal entity vehicle infos into Vehicles.
    0 -> (p1 as List<*>).mapVehicles()
    1 -> (p1 as List<*>).mapVehicles()
    2 -> {
      (p1 as OptionalValue<*>).checkPresent()
    }
    3 -> {
      (p1 as OptionalValue<*>).mapOptionalValue()
    }
    4 -> {
      (p1 as OptionalValue<*>).checkPresent()
    }
    // Keeps only the present drivers, in order: [present(d1), empty, present(d2)] gives [d1, d2].
    5 -> (p1 as kotlin.Array<*>).findPresentValues()
    6 -> (p1 as OptionalValue<*>).checkPresent()
    // Indexes 7 and 10 pass the list through unchanged. Index 19 gives the account's phones, or an
    // empty list when no account is present.
    7 -> (p1 as OptionalValue<*>).mapList()
    8 -> (p1 as List<*>).mapVehicles()
    9 -> (p1 as OptionalValue<*>).checkPresent()
    10 -> (p1 as OptionalValue<*>).mapList()
    11 -> (p1 as OptionalValue<*>).checkPresent()
    12 -> (p1 as OptionalValue<*>).mapItems()
    13 -> (p1 as OptionalValue<*>).checkPresent()
    14 -> (p1 as OptionalValue<*>).mapItems()
    // True when the sync info has a timestamp or the number paired with it is positive. For
    // example, timestamp 0 with count 3 gives true.
    15 -> (p1 as Pair<*, *>).checkSyncInfo()
    16 -> (p1 as List<*>).checkNotEmpty()
    // Takes the first element as the sync info, so an empty list throws NoSuchElementException.
    17 -> (p1 as List<*>).first() as SyncInfo
    // True only for a positive size, so 0 gives false.
    18 -> (p1 as Int).checkSize()
    19 -> (p1 as OptionalValue<*>).mapList()
    20 -> (p1 as OptionalValue<*>).checkPresent()
    21 -> (p1 as OptionalValue<*>).mapOptionalValue()
    22 -> (p1 as OptionalValue<*>).checkPresent()
    23 -> (p1 as OptionalValue<*>).mapOptionalValue()
    24 -> (p1 as OptionalValue<*>).checkPresent()
    25 -> (p1 as OptionalValue<*>).mapOptionalValue()
    26 -> (p1 as OptionalValue<*>).checkPresent()
    27 -> (p1 as OptionalValue<*>).mapOptionalValue()
    28 -> (p1 as OptionalValue<*>).checkPresent()
    29 -> (p1 as OptionalValue<*>).mapOptionalValue()
    else -> (p1 as OptionalValue<*>).mapOptionalValue()
  }

  fun List<*>.mapVehicles() : List<*> = when(index) {
    0 -> (this as List<List<*>>).flatten()
    1 -> (this as List<Grant>)
        .map { it.id }
    else -> (this as List<LegalEntityVehicleInfo>).map { Vehicle(it.type,it.vrp,it.vrpFormat,it.label) }
  }

  private fun Array<*>.findPresentValues(): List<LegalEntityDriver> = toList()
      .map { it as OptionalValue<*> }
    .filter { optional ->
      optional.isPresent
    }
      .map { it.value as LegalEntityDriver }

  fun OptionalValue<*>.mapList() : List<*> = when(index) {
    7,10 -> (value as List<*>)
    else -> if (isPresent) (value as Account).phones else emptyList<String>()
  }

  /**
   * Builds a new ArrayList and wraps each parkomat (index 12) or terminal (index 14) in a MapItem.
   */
  fun OptionalValue<*>.mapItems() : ArrayList<MapItem> = ArrayList<MapItem>().let { finalList ->
    when (index) {
      12 -> (value as List<Parkomat>)
          .forEach { parkomat -> finalList.add(MapItem(parkomat)) }
      else -> {
        (value as List<Terminal>)
            .forEach { terminal -> finalList.add(MapItem(terminal)) }
      }
    }
    finalList
  }

  /**
   * Only checks that the value has the index's type and returns it unchanged.
   */
  private fun OptionalValue<*>.mapOptionalValue() : Any? =
      when(index) {
        3 -> (value as LegalEntityVehicles)
        21 -> (value as String)
        23 -> (value as PastReservationInfo)
        25 -> (value as Cost)
        27 -> (value as Int)
        else -> (value as UpdatedCost)
  }

  private fun Any.checkSize() : Boolean =
      (this as Int).let { size ->
        size > 0
      }

  private fun Any.checkSyncInfo() : Boolean =
      (this as Pair<Any?,Any?>).let {
        (it.first as SyncInfo).let { syncInfo ->
          syncInfo.timestamp > 0L || (it.second as Number).toInt() > 0
        }
    }

  fun OptionalValue<*>.checkPresent() : Boolean? =
      when(index) {
        // Index 9 is the only presence check that also needs a non-empty collection: an empty list
        // gives false. Every other index returns isPresent alone.
        9 -> when {
          isPresent -> ((value as Collection<*>)).isNotEmpty()
          else -> false
        }
        else -> isPresent
      }

  private fun Any.checkNotEmpty() : Boolean? =
      (this as Collection<*>).isNotEmpty()

  /**
   * Each shared instance can be passed as a plain function, for example to a stream's map.
   */
  companion object {
    val MAPPER_0 = ResponseMapper2(0)
    val MAPPER_1 = ResponseMapper2(1)
    val MAPPER_2 = ResponseMapper2(2)
    val MAPPER_3 = ResponseMapper2(3)
    val MAPPER_4 = ResponseMapper2(4)
    val MAPPER_5 = ResponseMapper2(5)
    val MAPPER_6 = ResponseMapper2(6)
    val MAPPER_7 = ResponseMapper2(7)
    val MAPPER_8 = ResponseMapper2(8)
    val MAPPER_9 = ResponseMapper2(9)
    val MAPPER_10 = ResponseMapper2(10)
    val MAPPER_11 = ResponseMapper2(11)
    val MAPPER_12 = ResponseMapper2(12)
    val MAPPER_13 = ResponseMapper2(13)
    val MAPPER_14 = ResponseMapper2(14)
    val MAPPER_15 = ResponseMapper2(15)
    val MAPPER_16 = ResponseMapper2(16)
    val MAPPER_17 = ResponseMapper2(17)
    val MAPPER_18 = ResponseMapper2(18)
    val MAPPER_19 = ResponseMapper2(19)
    val MAPPER_20 = ResponseMapper2(20)
    val MAPPER_21 = ResponseMapper2(21)
    val MAPPER_22 = ResponseMapper2(22)
    val MAPPER_23 = ResponseMapper2(23)
    val MAPPER_24 = ResponseMapper2(24)
    val MAPPER_25 = ResponseMapper2(25)
    val MAPPER_26 = ResponseMapper2(26)
    val MAPPER_27 = ResponseMapper2(27)
    val MAPPER_28 = ResponseMapper2(28)
    val MAPPER_29 = ResponseMapper2(29)
  }
}
