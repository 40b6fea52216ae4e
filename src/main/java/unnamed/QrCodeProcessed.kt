/*
 * Carries the processed QR data string. Equality and hashing depend on data only.
 */
package unnamed

class QrCodeProcessed(val data: String) : QrCodeAction() {
    override fun toString(): String {
        return "QrCodeHaveProcessed(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeProcessed) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
