package unnamed

import android.util.JsonReader
import android.util.JsonToken

import java.io.IOException
import java.io.Reader

/**
 * Reads the backend's JSON reply to an upload: how long to wait before the next upload, given as
 * "nextRequestWaitMillis" (a number or a string); a reply without it is an IOException.
 */
object ResponseParser {

    class Reply(val waitMillis: Long)

    fun parse(reader: Reader): Reply {
        val json = JsonReader(reader)
        json.use {
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    val waitMillis = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                    return Reply(waitMillis)
                }
                json.skipValue()
            }
        }
        throw IOException("Response is missing nextRequestWaitMillis field.")
    }
}
