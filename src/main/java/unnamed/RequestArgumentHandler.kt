/*
 * Applies one method argument to an HTTP request builder, with tag choosing how. Tag 0 copies
 * every header from a header list into the builder's headers builder, and any other tag sets the
 * request URL from the argument's string form. A null argument is rejected with a parameter error
 * that names the method and the parameter index.
 */
package unnamed

import java.lang.reflect.Method

class RequestArgumentHandler(
    @JvmField val method: Method,
    @JvmField val paramIndex: Int,
    @JvmField val tag: Int,
) : AppException() {
    override fun bindItem(target: HttpRequestBuilder, value: Any?) {
        when (tag) {
            0 -> {
                val headers: HeaderList? = value as HeaderList?
                if (headers != null) {
                    val headersBuilder: HeaderListBuilder? = target.headersBuilder
                    // The !! requires the target to already have a headers builder; without one
                    // this throws NullPointerException.
                    val builder: HeaderListBuilder = headersBuilder!!
                    var i: Int = 0
                    // namesAndValues хранит имена и значения попарно
                    val until: Int = headers.namesAndValues.size / 2
                    while (i < until) {
                        builder.addUnchecked(headers.name(i), headers.value(i))
                        i++
                    }
                } else {
                    throw ViewFinder.parameterError(method, paramIndex, "Headers parameter must not be null.")
                }
            }

            else -> {
                val obj: Any? = value
                if (obj == null) {
                    throw ViewFinder.parameterError(method, paramIndex, "@Url parameter is null.")
                }
                target.url = obj.toString()
            }
        }
    }

}
