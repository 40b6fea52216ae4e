/*
 * Holds an injected resource manager and declares no methods.
 */
package ru.galnelio.corepayment.internal.domain

import javax.inject.Inject
import unnamed.ResourceManager

class ComParkingPayParamsBuilder @Inject constructor(val resourceManager: ResourceManager) {

}
