/*
 * Maps optionals, lists and arrays from parking, parkomat, terminal, reservation, account and city
 * streams into the values later chain steps use, with the mode picking the mapping in a single
 * invoke. Many modes return a presence Boolean for filtering. The others unwrap an optional's
 * value, count, index or reshape lists, or build SearchResult entries. The companion holds one
 * instance for each mode from 0 to 29 and exposes six of them under descriptive names. Each branch
 * casts its input, so a value of the wrong type throws.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.search.SearchResult
import ru.galnelio.domain.entity.terminal.Terminal
import unnamed.CheckHelpers.isPresent

// One shared function object; the mode picks which mapping it performs.
class ParkingResultMapper2(val mode: Int) : (Any?) -> Any? {
    companion object {
        val variant0 = ParkingResultMapper2(0)
        val variant1 = ParkingResultMapper2(1)
        val variant2 = ParkingResultMapper2(2)
        val variant3 = ParkingResultMapper2(3)
        val variant4 = ParkingResultMapper2(4)
        val variant5 = ParkingResultMapper2(5)
        val variant6 = ParkingResultMapper2(6)
        val variant7 = ParkingResultMapper2(7)
        val variant8 = ParkingResultMapper2(8)
        val variant9 = ParkingResultMapper2(9)
        val variant10 = ParkingResultMapper2(10)
        val variant11 = ParkingResultMapper2(11)
        val variant12 = ParkingResultMapper2(12)
        val variant13 = ParkingResultMapper2(13)
        val variant14 = ParkingResultMapper2(14)
        val variant15 = ParkingResultMapper2(15)
        val variant16 = ParkingResultMapper2(16)
        val variant17 = ParkingResultMapper2(17)
        val variant18 = ParkingResultMapper2(18)
        val variant19 = ParkingResultMapper2(19)
        val variant20 = ParkingResultMapper2(20)
        val variant21 = ParkingResultMapper2(21)
        val variant22 = ParkingResultMapper2(22)
        val variant23 = ParkingResultMapper2(23)
        val variant24 = ParkingResultMapper2(24)
        val variant25 = ParkingResultMapper2(25)
        val variant26 = ParkingResultMapper2(26)
        val variant27 = ParkingResultMapper2(27)
        val variant28 = ParkingResultMapper2(28)
        val variant29 = ParkingResultMapper2(29)

        // Names the search use cases read these mappers under: the list mappers keep only
        // present results, the result mappers turn parkomats and terminals into search results.
        @JvmField val PARKING_LIST_MAPPER = variant0
        @JvmField val PARKOMAT_LIST_MAPPER = variant2
        @JvmField val TERMINAL_LIST_MAPPER = variant4
        @JvmField val PARKOMAT_RESULT_MAPPER = variant13
        @JvmField val TERMINAL_RESULT_MAPPER = variant15
        @JvmField val RESERVATION_MAPPER = variant6
    }
    /**
     * Modes 0, 2, 4 to 7, 10 to 12, 14, 20, 23 and the else branch all answer one question:
     * whether the optional holds a value.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "optional")
        }
        // Modes 1, 21, 24 and 26 unwrap the value as a list of any element type; a null or
        // non-list value makes the cast throw.
        1 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as List<*>
        }
        2 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "optional")
        }
        // Counts reservations whose isUpdatable is true: three reservations with two updatable
        // give 2, and an empty list gives 0.
        3 -> {
            val optional = p1 as OptionalValue<Any?>
            (optional.value as Iterable<Reservation>).count { it.isUpdatable }
        }
        4 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        5 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        6 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        7 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        // Keeps the known types in array order, so [PARKOMAT, UNKNOWN, TERMINAL] gives [PARKOMAT,
        // TERMINAL]; an element that is not a SearchObjectType makes the cast throw.
        8 -> {
            val array = p1 as Array<*>
            array.map { it as SearchObjectType }.filter { it != SearchObjectType.UNKNOWN }
        }
        // True only for a present value above zero after truncation to Int: 3 gives true, while 0
        // and 0.9 give false; the value is not read when the optional is empty.
        9 -> {
            val optionalValue = p1 as OptionalValue<Any?>
            optionalValue.hasValue() && (optionalValue.value as Number).toInt() > 0
        }
        10 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        11 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        12 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        // Each parkomat gives one PARKOMAT result that carries its id, its number as text in the
        // third field, its center and its full address; the other text fields are empty and the
        // fifth field is null.
        13 -> {
            val list = p1 as List<Parkomat>
            list
                .map { SearchResult(
                    it.id, "", it.number.toString(), "", null, it.center,
                    it.fullAddress, SearchObjectType.PARKOMAT
                ) }
        }
        14 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        // Unlike mode 13, the terminal list arrives inside an optional, and each terminal's result
        // has all three text fields empty.
        15 -> {
            val list = p1 as OptionalValue<Any?>
            (list.value as List<Terminal>).map { SearchResult(
                it.id, "", "", "", null, it.center,
                it.fullAddress, SearchObjectType.TERMINAL
            ) }
        }
        // Turns the list into a stream of its elements through Observable.fromIterable.
        16 -> {
            val list = p1 as List<*>
            Observable.fromIterable(list)
        }
        // An empty optional gives an empty phone list rather than an error.
        17 -> {
            val optional = p1 as OptionalValue<Any?>
            if (optional.hasValue()) (optional.value as Account).phones else emptyList()
        }
        // Reads the sync period from the city's features.
        18 -> {
            val city = p1 as City
            city.features.sync.period
        }
        // An empty optional gives 0, and a present 5 gives 5.
        19 -> {
            val optional = p1 as OptionalValue<Any?>
            if (!optional.isEmpty()) (optional.value as Number).toInt() else 0
        }
        20 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        21 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as List<*>
        }
        // List order and duplicates are kept, so parkings with ids 4, 7, 4 give [4, 7, 4].
        22 -> {
            val item = p1 as List<Parking>
            item.map { it.id }
        }
        23 -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
        24 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as List<*>
        }
        // When two parkings share an id the later one wins, so the map can hold fewer entries than
        // the list.
        25 -> {
            val list = p1 as List<Parking>
            list.associateBy { it.id }
        }
        26 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as List<*>
        }
        // Joins the inner lists in order: [[1, 2], [], [3]] gives [1, 2, 3].
        27 -> {
            val list = p1 as List<Iterable<*>>
            list.flatten()
        }
        // Every error maps to true, whatever its type.
        28 -> {
            val error = p1 as Throwable
            true
        }
        else -> {
            val optional = p1 as OptionalValue<Any?>
            isPresent(optional, "it")
        }
    }
}
