/*
 * Exception that can carry a parameter map, which is empty unless the map constructor stores the
 * given map itself.
 */
package ru.galnelio.domain.exception

class InvalidParamsException : Exception {
    @JvmField
    var params = LinkedHashMap<Any?, Any?>()

    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
    constructor(linkedHashMap: LinkedHashMap<Any?, Any?>) : super() {
        this.params = linkedHashMap
    }
}
