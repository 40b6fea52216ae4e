package ru.galnelio.data.model.reservation

/**
 * класс DTO с id автомобиля на парковке и от его ГРЗ
 *
 * @property id      с id автомобиля
 * @property vrp     ГРЗ машины
 * @property vrpFormat формат ГРЗ
 */
data class VehicleEntity(
    var id: Int? = null,
    var vrp: String? = null,
    var vrpFormat: String? = null
)
