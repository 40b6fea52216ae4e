package unnamed

/**
 * Состояние пагинатора
 * @param currentPage - Текущая страница
 * @param totalPages - Всего страниц
 * @param data - Данные
 * @param isFinished - Флаг означающий то что пагинация завершена
 * @param error - Ошибка пагинатора
 */
class PaginatorState {
    /**
     * Fields start at zero and null, meaning nothing has been loaded yet.
     */
    var currentPage: Int = 0
    var totalPages: Int = 0
    var pageSize: Int = 0
    var data: List<*>? = null
    var isFinished: Boolean = false
    var error: Throwable? = null

    /**
     * Debug output shows the data size, not the contents, and "null" when no data has been loaded;
     * pageSize is left out.
     */
    override fun toString(): String =
        "[PaginatorState]- " +
                "currentPage:$currentPage | " +
                "totalPages: $totalPages | " +
                "data: ${data?.size ?: "null"} | " +
                "isFinished: $isFinished | " +
                "reloaded: false | " +
                "error: $error"
}
