package unnamed

/**
 * The kind of view a widget element is translated into. Containers ([isContainer]) take their
 * layout from the generated container layouts ("box_start_top_2children", "row_null_top_1children",
 * ...), named by [layoutPrefix]; leaves use [leafLayoutId].
 */
enum class LayoutKind(val layoutPrefix: String, val isContainer: Boolean) {
    Box("box", true),
    Row("row", true),
    RadioRow("radio_row", true),
    Column("column", true),
    RadioColumn("radio_column", true),
    Text("glance_text", false),
    Frame("glance_frame", false),
    ImageCrop("glance_image_crop", false),
    ImageFit("glance_image_fit", false),
    ImageFillBounds("glance_image_fill_bounds", false);

    /** The layout of a leaf kind; containers have none of their own (see [WidgetLimits]). */
    val leafLayoutId: Int
        get() = when (this) {
            Text -> androidx.glance.appwidget.R.layout.glance_text
            Frame -> androidx.glance.appwidget.R.layout.glance_frame
            ImageCrop -> androidx.glance.appwidget.R.layout.glance_image_crop
            ImageFit -> androidx.glance.appwidget.R.layout.glance_image_fit
            ImageFillBounds -> androidx.glance.appwidget.R.layout.glance_image_fill_bounds
            else -> throw IllegalStateException("$this is a container and has no leaf layout")
        }
}
