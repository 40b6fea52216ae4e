/*
 * Sends java.util.logging records to Android logcat: it maps the level, picks a tag, appends any
 * stack trace, then prints the message line by line in pieces of at most 4000 characters.
 */
package unnamed

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import kotlin.math.min

internal object LogcatHandler : Handler() {

    override fun publish(record: LogRecord) {
        val loggerName: String = record.loggerName
        // SEVERE and WARNING become WARN, INFO stays INFO, and anything lower becomes DEBUG.
        val level: Int = when {
            record.level.intValue() > Level.INFO.intValue() -> Log.WARN
            record.level.intValue() == Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        var message: String = record.message
        val throwable: Throwable? = record.thrown

        // A tag set for this logger in LoggerConfig.loggerTags wins; otherwise the logger name is
        // cut to its first 23 characters.
        val tag: String = LoggerConfig.loggerTags[loggerName] ?: loggerName.take(23)
        if (Log.isLoggable(tag, level)) {
            if (throwable != null) {
                message += "\n" + Log.getStackTraceString(throwable)
            }
            var i = 0

            val length: Int = message.length

            // For "ab\ncd" it prints "ab", steps past the newline to i=3, then prints "cd". A
            // blank line between two newlines prints as an empty string.
            while (i < length) {
                var newlineIndex = message.indexOf('\n', i)
                newlineIndex = if (newlineIndex != -1) newlineIndex else length
                // Строка выводится за один или несколько принтов длиной не более 4000 символов
                do {
                    val endIndex = min(newlineIndex, i + 4000)
                    Log.println(level, tag, message.substring(i, endIndex))
                    i = endIndex
                } while (i < newlineIndex)
                // Следующий текст для принта начнётся с символа, следующего за newlineIndex
                i++
            }
        }
    }

    override fun flush() {}

    override fun close() {}
}
