/*
 * One Comparator type whose ordering is fixed by kind at construction. Kind 0 orders OrderedItem
 * by order. Kind 1 orders byte arrays. Kinds 2 and 3 delegate to two Crashlytics file comparisons.
 * Every other kind orders ComParkingPayment by parsed time. Each element must have the type its
 * kind expects, or the cast throws ClassCastException.
 */
package unnamed

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment

// Compares different element types, selected by kind
class KeyedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val first = o1 as OrderedItem
                val second = o2 as OrderedItem
                first.order.compareTo(second.order)
            }
            1 -> {
                // shorter arrays first, then byte by byte
                val first = o1 as ByteArray
                val second = o2 as ByteArray
                if (first.size == second.size) {
                    for (i in first.indices) {
                        val a = first[i]
                        val b = second[i]
                        if (a != b) {
                            // Bytes are signed, so 0x80 (-128) against 0x01 gives -129 and the
                            // 0x80 array sorts first.
                            return a - b
                        }
                    }
                    0
                } else {
                    // Sizes 3 and 5 give -2, so the 3-byte array sorts first whatever its
                    // contents.
                    first.size - second.size
                }
            }
            2 -> CrashlyticsReportPersistence.c(o1 as File, o2 as File)
            3 -> CrashlyticsReportPersistence.a(o1 as File, o2 as File)
            else -> {
                // newest payments first
                val payment = o1 as ComParkingPayment
                // Comparing o2's time against o1's reverses the natural order.
                DateUtils.parseTime((o2 as ComParkingPayment).time).compareTo(DateUtils.parseTime(payment.time))
            }
        }
    }
}
