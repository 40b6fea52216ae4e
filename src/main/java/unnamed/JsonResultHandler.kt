package unnamed

import ru.galnelio.dataprovider_realm.ObjectResultHandler

/**
 * Parses the JSON that a remote request or a stored column gives into an instance of
 * [resultClass] (see [ObjectResultHandler]).
 */
open class JsonResultHandler<T>(resultClass: Class<out T>) : ObjectResultHandler<T>(resultClass)
