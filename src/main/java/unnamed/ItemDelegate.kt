/*
 * Represents one RecyclerView row whose layout, binding and bound content all depend on an integer
 * kind. Strings go through the two-argument constructor, with kind 0, 1 or 2 selecting a title,
 * text or legal-entity row. A bitmap produces kind 3, a photo row. The same kind drives
 * getLayoutId, createViewBinding and bind, so the binding created for a view always has the class
 * bind casts it to.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.chrisbanes.photoview.PhotoView

class ItemDelegate : ListItem2 {

    val kind: Int // 0 - title 1 - text
    /**
     * Holds a String for kinds 0 to 2 and a Bitmap for any other kind.
     */
    val value: Any

    constructor(photo: Bitmap) {
        kind = 3
        value = photo
    }

    override fun getLayoutId(): Int {
        return when (kind) {
            0 -> LayoutIds3.item_title_city_list
            1 -> LayoutIds.item_text_adapter
            2 -> VehicleLayoutIds.item_legal_entity_name
            else -> PhotoResources.item_photo
        }
    }

    /**
     * The position argument plays no part; output depends only on kind and value.
     */
    override fun bind(p: Int, vb: ViewBinding) {
        when (kind) {
            0 -> {
                val viewBinding = vb as ItemTitleCityListBinding
                viewBinding.tvTitle.text = value as String
            }

            1 -> {
                val viewBinding = vb as ItemTextAdapterBinding
                viewBinding.title.text = value as String
            }

            2 -> {
                val viewBinding = vb as RelativeRowHolder
                viewBinding.label.text = value as String
            }

            else -> {
                // Every kind above 2 lands here and casts value to Bitmap. A string item built
                // with, say, kind 5 therefore throws ClassCastException here.
                val viewBinding = vb as ItemPhotoBinding
                viewBinding.photoViolation.setImageDrawable(
                    BitmapDrawable(
                        viewBinding.root.resources,
                        value as Bitmap
                    )
                )
            }
        }
    }

    /**
     * Each branch looks up the single child view its row needs. It fails fast with a
     * NullPointerException naming the missing resource, so a layout that does not match its kind
     * is caught when the view is created.
     */
    override fun createViewBinding(view: View): ViewBinding {
        return when (kind) {
            0 -> {
                val root = view
                val tvTitle = R.id.tv_title
                val findViewById: View? = BindingViews.findChildView(root, tvTitle)

                if (findViewById == null) {
                    // The resource name, rather than the raw integer id, makes the error message
                    // readable.
                    val missingId: String = root.resources.getResourceName(tvTitle)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                ItemTitleCityListBinding(root as ConstraintLayout, findViewById as TextView)
            }

            1 -> {
                // Here the root is cast before the lookup; the other branches cast it only when
                // building the binding.
                val root = view as ConstraintLayout
                val title = IdRes3.title
                val findViewById: View? = BindingViews.findChildView(root, title)
                if (findViewById == null) {
                    val missingId: String = root.resources.getResourceName(title)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                ItemTextAdapterBinding(root, findViewById as TextView)
            }

            2 -> {
                val root = view
                val label = ViewIds5.tv_legal_entity_name
                val findViewById = BindingViews.findChildView(root, label)
                if (findViewById == null) {
                    val missingId = root.resources.getResourceName(label)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                RelativeRowHolder(root as RelativeLayout, findViewById as TextView)
            }

            else -> {
                val root = view
                val photoViolation = R.id.photo_violation
                val findViewById: View? = BindingViews.findChildView(root, photoViolation)
                if (findViewById == null) {
                    val missingId: String = root.resources.getResourceName(photoViolation)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                ItemPhotoBinding(root as ConstraintLayout, findViewById as PhotoView)
            }
        }
    }

    /**
     * The caller chooses the kind; only 0, 1 and 2 are consistent with a String value.
     */
    constructor(v: String, k: Int) {
        kind = k
        value = v
    }
}
