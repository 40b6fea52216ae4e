package unnamed

import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException

/** Reads one value (such as a colour) from an animation's JSON, scaled by [scale] where it is a size. */
interface ValueParser {
    @Throws(IOException::class)
    fun parse(reader: JsonReader, scale: Float): Int
}
