/*
 * Holds the wait time, in milliseconds, that a JSON response asks for before the next request.
 * parse builds an instance from a reader. equals, hashCode and toString use only that one number.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads one top-level object and skips every other field. It returns on the first
     * nextRequestWaitMillis and ignores anything after it. The finally block closes the JsonReader
     * on every path, including failures, and closing it also closes the BufferedReader passed in.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    // The number may arrive as a JSON string ("1500") or as a bare number (1500);
                    // both give 1500. A non-numeric string throws NumberFormatException, not
                    // IOException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        nextRequestWaitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextRequestWaitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(nextRequestWaitMillis);
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached only when the object ends without the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            LogResponse that = (LogResponse) obj;
            return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final String toString() {
        return ValueHelpers.appendLongAndString(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }

    @Override
    public final int hashCode() {
        long h = this.nextRequestWaitMillis;
        // Folds the 64-bit value into 32 bits by XORing its halves, then XORs the result with
        // 1000003; for example, 1 gives 1 ^ 1000003 = 1000002.
        return ((int) (h ^ (h >>> 32))) ^ 1000003;
    }
}
