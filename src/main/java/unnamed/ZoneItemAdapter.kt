/*
 * Describes one zone row: a title, free-space labels and an optional distance. createViewHolder
 * looks up five text views in the inflated zone_item layout and wraps them, with the root, in a
 * ZoneItemBinding. bindView then fills that binding from the item's fields. Because rows are
 * recycled, bindView writes every view state on each bind, including clearing pills and hiding the
 * distance, instead of relying on the layout's defaults. Every instance passes the same stableId,
 * so all zone rows share one item id.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class ZoneItemAdapter(
    val resourceManager: ResourceManager,
    val title: String,
    val freeSpaces: ParkingSpacesLabel,
    val distance: Double?
) : IdentifiableItem("ZoneItemAdapter") {

    override fun getLayoutId(): Int = LayoutResources.zone_item

    /**
     * Looks the views up in a fixed order: distance, then the first, second and third subtitles,
     * then the title. id is updated before each lookup, so when one view is missing the message
     * names the first absent one. For example, a layout without tv_subtitle_second reports that
     * view's resource name. The root must be a ConstraintLayout, or the cast throws.
     */
    override fun createViewHolder(view: View): LayoutBinding {
        var id = IdResources.tv_distance
        val tvDistance = ViewLookup.findChildViewById(view, id) as TextView?
        if (tvDistance != null) {
            id = IdResources.tv_subtitle_first
            val tvSubtitleFirst = ViewLookup.findChildViewById(view, id) as TextView?
            if (tvSubtitleFirst != null) {
                id = IdResources.tv_subtitle_second
                val tvSubtitleSecond = ViewLookup.findChildViewById(view, id) as TextView?
                if (tvSubtitleSecond != null) {
                    id = IdResources.tv_subtitle_third
                    val tvSubtitleThird = ViewLookup.findChildViewById(view, id) as TextView?
                    if (tvSubtitleThird != null) {
                        id = IdResources.tv_title
                        val tvTitle = ViewLookup.findChildViewById(view, id) as TextView?
                        if (tvTitle != null) {
                            return ZoneItemBinding(
                                view as ConstraintLayout,
                                tvDistance,
                                tvSubtitleFirst,
                                tvSubtitleSecond,
                                tvSubtitleThird,
                                tvTitle
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id still holds the id of the
        // view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindView(position: Int, holder: ViewBinding) {
        // The holder must be the ZoneItemBinding built by createViewHolder. Any other type makes
        // the cast throw before anything is bound.
        with((holder as ZoneItemBinding)) {
            tvTitle.text = title
            tvSubtitleFirst.text = freeSpaces.firstText
            tvSubtitleSecond.text = freeSpaces.secondText
            // The second and third subtitles get a coloured pill with white text only when their
            // colour is set. Otherwise a recycled row goes back to the layout's plain look: no
            // background and the first subtitle's text colour, which nothing recolours.
            if (freeSpaces.secondColor != null) {
                // The colour is converted with toInt(), and ColorStateList.valueOf below makes it
                // the fill for every view state.
                val color = freeSpaces.secondColor!!.toInt()
                // Square corner treatment on all four corners, each with a 16f corner size
                val shapeBuilder = ShapeModelBuilder(ShapeModel())
                val corner = ShapeUtils.createCorner(0)
                shapeBuilder.topLeftCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.topRightCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.bottomRightCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.bottomLeftCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.topLeftSize = FixedCornerSize(16.0f)
                shapeBuilder.topRightSize = FixedCornerSize(16.0f)
                shapeBuilder.bottomRightSize = FixedCornerSize(16.0f)
                shapeBuilder.bottomLeftSize = FixedCornerSize(16.0f)
                // A new ShapeModel and drawable are built on each bind, so no background object is
                // shared between rows or between the two subtitles.
                val background = ShapeBackgroundDrawable(ShapeModel(shapeBuilder))
                background.setFillColor(ColorStateList.valueOf(color))
                tvSubtitleSecond.background = background
                // This cast assumes the injected ResourceManager is a ResourceManagerImpl. Any other
                // implementation throws here.
                tvSubtitleSecond.setTextColor((resourceManager as ResourceManagerImpl).getColor(ColorResourceIds.white))
            } else {
                tvSubtitleSecond.background = null
                tvSubtitleSecond.setTextColor(tvSubtitleFirst.textColors)
            }
            if (freeSpaces.thirdColor != null) {
                val color = freeSpaces.thirdColor!!.toInt()
                val shapeBuilder = ShapeModelBuilder(ShapeModel())
                val corner = ShapeUtils.createCorner(0)
                shapeBuilder.topLeftCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.topRightCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.bottomRightCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.bottomLeftCorner = corner
                ShapeModelBuilder.cornerSizeOf(corner)
                shapeBuilder.topLeftSize = FixedCornerSize(16.0f)
                shapeBuilder.topRightSize = FixedCornerSize(16.0f)
                shapeBuilder.bottomRightSize = FixedCornerSize(16.0f)
                shapeBuilder.bottomLeftSize = FixedCornerSize(16.0f)
                val background = ShapeBackgroundDrawable(ShapeModel(shapeBuilder))
                background.setFillColor(ColorStateList.valueOf(color))
                tvSubtitleThird.background = background
                tvSubtitleThird.setTextColor((resourceManager as ResourceManagerImpl).getColor(ColorResourceIds.white))
            } else {
                tvSubtitleThird.background = null
                tvSubtitleThird.setTextColor(tvSubtitleFirst.textColors)
            }
            // thirdText is written on every bind, so a recycled row never keeps the previous
            // zone's label.
            tvSubtitleThird.text = freeSpaces.thirdText

            if (distance != null) {
                // toInt() truncates toward zero, so 152.9 becomes 152. NaN becomes 0, and values
                // outside the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE. The root view's
                // context is passed so the formatter can reach resources.
                val distanceInMeters = distance.toInt()
                tvDistance.text = PriceFormatter.formatDistance(
                    distanceInMeters,
                    root.context
                )
                // The distance view is only shown when a distance is present. When it is null, it
                // is hidden.
                tvDistance.show()
            } else {
                tvDistance.hide()
            }
        }
    }
}
