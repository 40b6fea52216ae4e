/*
 * Carries a possibly null ComParking as an action, with equality, hashing and string form all
 * based only on that value.
 */
package unnamed

import ru.galnelio.domain.entity.comparking.ComParking

public class ComParkingSetAction(
    public val comParking: ComParking?,
) : PaymentComParkingAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComParkingSetAction) return false

        if (comParking != other.comParking) return false

        return true
    }

    override fun hashCode(): Int {
        // A null comParking hashes to 0, matching equals, where two null values count as equal.
        return comParking?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ComParkingSetAction(comParking=$comParking)"
    }
}
