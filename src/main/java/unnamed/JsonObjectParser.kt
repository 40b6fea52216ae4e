package unnamed

import ru.galnelio.dataprovider_realm.ObjectResultHandler

/**
 * Parses a stored JSON object into an instance of [resultClass] (see [ObjectResultHandler]).
 */
class JsonObjectParser<T>(resultClass: Class<out T>) : ObjectResultHandler<T>(resultClass)
