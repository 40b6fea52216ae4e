package unnamed

/**
 * Сохранённый профиль
 * @property name имя профиля
 */
data class StoredProfile(val name: String) : Defaults()
