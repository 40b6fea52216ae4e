package unnamed

/**
 * Сохранённый профиль
 * @property fileName имя профиля (имя его файла настроек)
 */
data class StoredProfile(val fileName: String) : Defaults()
