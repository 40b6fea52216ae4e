package ru.galnelio.domain.entity.category

/**
 * Category value with an id, icon name and zone purpose, defaulting to UNKNOWN.
 */
data class MapObjectCategory(
        val id: Int = 0,
        val iconName: String = "",
        val zonePurpose: ZonePurpose = ZonePurpose.UNKNOWN)
