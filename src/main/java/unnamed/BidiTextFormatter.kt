/*
 * Formats integers as plain decimal text and finds the base direction of a text from its first
 * strong character. The four companion instances are separate objects made by the no-argument
 * constructor. No method reads instance state, so all of them give the same results.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class BidiTextFormatter : DigitFormatter, BidiResolver, NumberFormatter {

    companion object {
        @JvmField
        val defaultInstance = BidiTextFormatter()

        @JvmField
        val secondInstance = BidiTextFormatter()

        @JvmField
        val thirdInstance = BidiTextFormatter()

        @JvmField
        val fourthInstance = BidiTextFormatter()
    }

    constructor()

    /**
     * Resolves the widget's five anchors through AnchorSystem in order, first to fifth.
     */
    constructor(
        realmOperationOnTransport1: AnchoredWidget,
        registry: AnchorSystem
    ) {
        WeakReference(realmOperationOnTransport1)

        val toInsert = realmOperationOnTransport1.firstAnchor

        AnchorSystem.resolveAnchor(toInsert)
        AnchorSystem.resolveAnchor(realmOperationOnTransport1.secondAnchor)
        AnchorSystem.resolveAnchor(realmOperationOnTransport1.thirdAnchor)
        AnchorSystem.resolveAnchor(realmOperationOnTransport1.fourthAnchor)
        AnchorSystem.resolveAnchor(realmOperationOnTransport1.fifthAnchor)
    }

    constructor(client: BillingClient) {
        val handler = Handler(Looper.getMainLooper())
        val callbacks = LinkedHashSet<Any>()
    }

    override fun formatNumber(value: Int): String {
        return value.toString()
    }

    /**
     * A null value yields an empty string rather than the text "null"; any other value goes to
     * formatNumber.
     */
    override fun format(value: Int?): String = if (value == null) "" else formatNumber(value)

    // Returns 0 for a right-to-left, 1 for a left-to-right first strong character, 2 if none is found
    override fun resolveDirection(
        line: CharSequence,
        len: Int
    ): Int {
        // Only the first len characters are examined, so len must not exceed line.length or
        // indexing throws; a len of zero or less returns 2.
        val end = len + 0
        var dir = 2

        for (i in 0 until end) {
            // Stops at the first strong character, so later characters cannot change the result.
            if (dir != 2) break

            val charDir = Character.getDirectionality(line[i]).toInt()

            // These are the Character directionality codes for left-to-right, LRE and LRO; the
            // next group covers right-to-left, Arabic letters, RLE and RLO. Digits, spaces and
            // other weak or neutral characters match neither group, so for "5ab" the loop skips
            // '5' and returns 1 at 'a'.
            if (charDir == 0 ||
                charDir == 14 ||
                charDir == 15
            ) {
                dir = 1
            } else if (charDir == 1 ||
                charDir == 2 ||
                charDir == 16 ||
                charDir == 17
            ) {
                dir = 0
            }
        }
        return dir
    }

    fun measureEmpty(refCount: Int, f0: Int, f1: Int): Long = 0L

    fun formatIndex(index: Int): String {
        return index.toString()
    }

    override fun formatCode(number: Int): String {
        return number.toString()
    }
}
