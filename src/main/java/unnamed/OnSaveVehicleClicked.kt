package unnamed

/**
 * Событие нажатия на кнопку сохранения данных транспортного средства
 * @param vrp строка отображающая гос. номер транспортного средства
 * @param sts номер свидельства о регистрации транспортного средства
 */
data class OnSaveVehicleClicked(
    val vrp: String,
    val label: String,
    val sts: String
) : EditVehicleAction()
