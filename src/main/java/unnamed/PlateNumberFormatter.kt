/*
 * Splits a vehicle plate into space-separated groups whose widths depend on the authorized city's
 * id and the vehicle type. formatPlate strips spaces, checks the plate with isValidPlate, which
 * applies the city's regex, and only then slices fixed positions. getFormattedVrp and format
 * simply delegate to it.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class PlateNumberFormatter(private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase) {

    fun formatPlate(vrp: String, vehicleType: VehicleType): String {
        var formatted = vrp
        // Shadows the parameter, so vrp has no spaces from here on. formatted still holds the
        // original text, which is returned when validation fails; vehicle types without a branch
        // get the stripped text.
        val vrp = vrp.replace(" ", "")

        // The city is read here and again inside isValidPlate. Only the exact ids astana and
        // dushanbe have their own branches, and any other id uses the default layout.
        if (isValidPlate(vrp)) when (getAuthorizedCityUseCase.getAuthorizedCity().cityId) {
            "astana" -> when (vehicleType) {
                VehicleType.MOTORCYCLE -> {
                    val str1 = vrp.substring(0, 2)
                    val str2 = vrp.substring(2, 4)
                    val str3 = vrp.substring(4, 6)
                    formatted = String.format("$str1 $str2 $str3")
                }
                // A leading letter means the second Astana pattern, so A123BCD becomes "A 123
                // BCD".
                VehicleType.CAR -> formatted = if (vrp[0].isLetter()) {
                    val str1 = vrp.substring(0, 1)
                    val str2 = vrp.substring(1, 4)
                    val str3 = vrp.substring(4, vrp.length)
                    String.format("$str1 $str2 $str3")
                } else {
                    val s1 = vrp.substring(0, 3)
                    // The middle group takes everything except the first three and last two
                    // characters, so 123ABC01 becomes "123 ABC 01".
                    val s2 = vrp.substring(3, vrp.length - 2)
                    val s3 = vrp.substring(vrp.length - 2, vrp.length)
                    String.format("$s1 $s2 $s3")
                }
                else -> formatted = vrp
            }
            "dushanbe" -> when (vehicleType) {
                VehicleType.MOTORCYCLE -> {
                    val str1 = vrp.substring(0, 3)
                    val str2 = vrp.substring(3, 4)
                    val str3 = vrp.substring(4, 6)
                    formatted = String.format("$str1 $str2 $str3")
                }
                VehicleType.CAR, VehicleType.BUS, VehicleType.TRUCK -> {
                    val str1 = vrp.substring(0, 4)
                    val str2 = vrp.substring(4, 6)
                    val str3 = vrp.substring(6, 8)
                    formatted = String.format("$str1 $str2 $str3")
                }
                else -> formatted = vrp
            }
            else -> when (vehicleType) {
                VehicleType.MOTORCYCLE -> {
                    val str1 = vrp.substring(0, 4)
                    val str2 = vrp.substring(4, 6)
                    val str3 = vrp.substring(6, vrp.length)
                    formatted = String.format("$str1 $str2 $str3")
                }
                // For example, A123BC01 becomes "A 123 BC 01".
                VehicleType.CAR, VehicleType.BUS, VehicleType.TRUCK -> {
                    val s1 = vrp.substring(0, 1)
                    val s2 = vrp.substring(1, 4)
                    val s3 = vrp.substring(4, 6)
                    val s4 = vrp.substring(6, vrp.length)
                    formatted = String.format("$s1 $s2 $s3 $s4")
                }
                else -> formatted = vrp
            }
        }

        return formatted
    }

    /**
     * Spaces are ignored, and the letter classes accept both Cyrillic and Latin letters.
     */
    fun isValidPlate(vrp: String): Boolean {
        return if (getAuthorizedCityUseCase.getAuthorizedCity().cityId == "astana") {
            vrp.replace(" ", "").matches("[\\d]{3}[А-Яа-яa-zA-Z]{2,3}[\\d]{2}".toRegex()) ||
            vrp.replace(" ", "").matches("[А-Яа-яa-zA-Z][\\d]{3}[А-Яа-яa-zA-Z]{2,3}".toRegex())
        } else {
            vrp.replace(" ", "").matches("[А-Яа-яa-zA-Z][\\d]{3}[А-Яа-яa-zA-Z]{2}[\\d]{2,3}".toRegex())
        }
    }

    /** Another form of [formatPlate], as some callers name it. */
    fun getFormattedVrp(vrp: String, vehicleType: VehicleType): String = formatPlate(vrp, vehicleType)

    /** Another form of [formatPlate], as some callers name it. */
    fun format(vrp: String, vehicleType: VehicleType): String = formatPlate(vrp, vehicleType)
}
