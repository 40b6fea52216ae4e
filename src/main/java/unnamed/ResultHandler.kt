package unnamed

import ru.galnelio.dataprovider_realm.ObjectResultHandler

/**
 * Parses one stored JSON column into an object of [resultClass] (see [ObjectResultHandler]).
 */
class ResultHandler<T>(resultClass: Class<out T>) : ObjectResultHandler<T>(resultClass)
