package unnamed

import android.content.Context

/**
 * Класс, разрешающий id цвета в значение
 */
object ColorResolver {

    /**
     * Обращается к [context], чтобы получить цвет по id
     *
     * @param context контекст, зависимость
     * @param colorId id цвета
     * @return значение цвета
     */
    fun resolveColor(context: Context, colorId: Int): Int {
        // Context.getColor throws Resources.NotFoundException when colorId is not a color
        // resource.
        return context.getColor(colorId)
    }

}
