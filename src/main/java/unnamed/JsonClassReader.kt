package unnamed

import ru.galnelio.dataprovider_realm.ObjectResultHandler

/**
 * Reads a stored JSON object as an instance of [resultClass] (see [ObjectResultHandler]).
 */
class JsonClassReader<T>(resultClass: Class<out T>) : ObjectResultHandler<T>(resultClass)
