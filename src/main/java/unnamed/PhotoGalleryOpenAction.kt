package unnamed

/**
 * Открывает фотогалерею для просмотра фотографий из списка [encodedPhotos].
 * [title] - заголовок
 */
data class PhotoGalleryOpenAction(
    @JvmField val encodedPhotos: List<String?>,
    @JvmField val title: String
) : Action()
