package ru.galnelio.domain.entity.comparking

/**
 * A commercial (barrier) parking with its contacts, tariff and free places. The id -1 stands for
 * "no commercial parking here" (see ComParking(-1) in the map states).
 */
data class ComParking(
        val id: Int,
        val address: String = "",
        val name: String = "",
        val note: String = "",
        val subway: String = "",
        val phone: String = "",
        val levels: Int = 0,
        val tariff: String = "",
        val isSelected: Boolean = false,
        val schedule: String = "",
        val places: List<Place> = emptyList(),
        val totalPlaces: Int = 0,
        val handicappedTotal: Int = 0,
        val totalFree: Int = 0,
        val handicappedFree: Int = 0
)
