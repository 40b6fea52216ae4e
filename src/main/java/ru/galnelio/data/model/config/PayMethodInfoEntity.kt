/*
 * Describes one payment method, mostly as nullable strings; availability alone starts as false
 * rather than null.
 */
package ru.galnelio.data.model.config

class PayMethodInfoEntity {
    var method: String? = null

    var availability: Boolean? = false

    var commission: String? = null

    var provider: String? = null

    var type: String? = null

    var methodName: String? = null

    var providerName: String? = null
}
