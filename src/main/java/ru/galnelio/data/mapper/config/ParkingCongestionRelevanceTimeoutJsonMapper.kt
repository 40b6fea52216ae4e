/*
 * Declares no members; instances come only through its injectable constructor.
 */
package ru.galnelio.data.mapper.config

import javax.inject.Inject

class ParkingCongestionRelevanceTimeoutJsonMapper @Inject constructor()
