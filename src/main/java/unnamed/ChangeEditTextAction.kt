package unnamed

/**
 * Изменить отображаемые данные в компоненте
 *
 * @param newText задать новое значение на отображение
 */
data class ChangeEditTextAction(val newText: String) : ConfigAction()
