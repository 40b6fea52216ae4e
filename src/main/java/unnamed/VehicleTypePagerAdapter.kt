/*
 * Pager adapter showing one vehicle type icon per item. With two or more items it adds a page
 * before and after the list, and getRealPosition maps page numbers back to item indices. At most
 * one detached page view is cached, under key 0, and instantiateItem reuses it before inflating.
 * setItems swaps the list, clears the cache, recomputes looping and notifies the pager.
 */
package unnamed

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class VehicleTypePagerAdapter(items: List<VehicleItem>) : LoopingAdapter() {

    /**
     * зацикленность
     */
    private val infiniteEnabled: Boolean = true

    /**
     * Пул View позиций
     */
    private var viewCache = SparseArray<View>()

    /**
     * Список айтемов
     */
    var items: List<VehicleItem>? = null
        private set

    /**
     * Режим инфинного прокручивание включен
     */
    private var canLoop = true

    /**
     * Идет обновление элементов
     */
    private var isNotifyingDataChanged: Boolean = false

    /**
     * Runs after the property initializers above; placed before them, the items = null initializer
     * would undo setItems.
     */
    init {
        setItems(items)
    }

    override fun destroyItem(container: ViewGroup, position: Int, adapterObject: Any) {
        var position = position
        if (infiniteEnabled && canLoop) position = getRealPosition(position)

        container.removeView(adapterObject as View)
        // Views removed while notifyDataSetChanged runs are dropped rather than cached; otherwise
        // the latest removed view replaces any cached one.
        if (!isNotifyingDataChanged) {
            viewCache.put(0, adapterObject)
        }
    }

    override fun getCount(): Int {
        val count = items?.size ?: 0
        return if (infiniteEnabled && canLoop) {
            // Two padding pages: 3 items give 5 pages.
            count + 2
        } else {
            count
        }
    }

    override fun getItemPosition(higherObject: Any): Int {
        // -2 is POSITION_NONE, so after a data change the pager treats every page as gone and
        // rebuilds it.
        return -2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var position = position
        if (infiniteEnabled && canLoop) position = getRealPosition(position)

        val pageView: View = if (viewCache[0] == null) {
            LayoutInflater.from(container.context).inflate(Layouts.item_vehicle_type, container, false)
        } else {
            val view = viewCache[0]
            viewCache.remove(0)
            view
        }
        val item = items?.get(position)

        item?.let { vehicleItem ->
            pageView.let { container ->
                val vehicleType = VehicleIcons.getIcon(container.context, vehicleItem.vehicle.type, vehicleItem.vehicle.color.toInt())
                container
                        .findViewById<ImageView>(ViewIds.iv_type).apply {
                    setImageBitmap(vehicleType)
                    contentDescription = vehicleItem.vehicle.type.toString()
                }
            }
        }

        container.addView(pageView)
        return pageView
    }

    override fun isViewFromObject(view: View, higherObject: Any): Boolean {
        // Identity check, because instantiateItem returns the page view itself as the key object.
        return view === higherObject
    }

    override fun notifyDataSetChanged() {
        // The flag brackets the super call, so destroyItem calls made during it skip caching.
        isNotifyingDataChanged = true
        super.notifyDataSetChanged()
        isNotifyingDataChanged = false
    }

    /** The item at [index] (a real index, not a page), or null past the ends. */
    fun getItemOrNull(index: Int): VehicleItem? = items?.getOrNull(index)

    fun getRealPosition(position: Int): Int {
        var position = position
        if (infiniteEnabled && canLoop) {
            if (position == 0) {
                // With 3 items getCount is 5, so page 0 becomes 5 - 1 - 2 = 2, the last index;
                // page 4 becomes 0, and pages 1 to 3 become 0 to 2.
                position = getCount() - 1 - 2
            } else if (position > getCount() - 2) {
                position = 0
            } else {
                position--
            }
        }
        return position
    }

    fun setItems(items: List<VehicleItem>) {
        this.items = items
        viewCache = SparseArray()
        // Не проворачиваем страницы, когда данных мало
        this.canLoop = this.items?.size ?: 0 > 1
        notifyDataSetChanged()
    }
}
