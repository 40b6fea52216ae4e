package unnamed

import android.os.Parcel
import android.os.Parcelable

import ru.galnelio.syncronizer.entity.Location

/**
 * Класс создаёт местоположение.
 */
class LocationCreator : Parcelable.Creator<Location> {

    /**
     * Создаёт локацию по переданному пакету.
     *
     * @param parcel пакет для обработки
     * @return результат обработки
     */
    override fun createFromParcel(parcel: Parcel): Location {
        // Reads fields in the order Location wrote them into the parcel; the two sides must stay
        // in step.
        return Location(parcel)
    }

    /**
     * Создаёт массив местоположений.
     *
     * @param size кол-во создаваемых местоположений
     * @return массив местоположений
     */
    override fun newArray(size: Int): Array<Location?> = arrayOfNulls<Location>(size)

}
