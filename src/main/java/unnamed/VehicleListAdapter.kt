/*
 * Shows vehicles, plus an add-vehicle item, as swipeable rows in a RecyclerView and lets the rows
 * be reordered. The view type built by getItemViewType decides which layout onCreateViewHolder
 * inflates, and onBindViewHolder casts the holder's binding by the same add flag, so the two must
 * agree. updateVehicles replaces items and selectionMode together, and every bind reads both, so
 * selection mode changes the look and listeners of every row. Swipe state is bound per vehicle
 * plate through viewBinderHelper, and onItemMove reorders items in place.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import ru.galnelio.domain.entity.account.VehicleType

class VehicleListAdapter(
    val dragStartListener: ViewHolderListener,
    val clickListener: ViewHolderListener,
    val vrpFormatter: PlateNumberFormatter
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchAdapter {

    /**
     * Swipe state is bound per row with the vehicle's plate number as key, not the position.
     */
    val viewBinderHelper = SwipeStateManager()
    /**
     * Backing list for every position; in this class only updateVehicles and onItemMove change it.
     */
    val items: ArrayList<VehicleItem>
    /**
     * Read on every bind; in this class it is set only by updateVehicles, which then rebinds all
     * rows.
     */
    var selectionMode = false

    init {
        items = arrayListOf()
    }

    /**
     * Both layouts end up in the same VehicleViewHolder type; only the binding inside differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Bit 16 of the view type marks the add-vehicle item
        val isTypeAddVehicle = (viewType shr 16 and 1) != 0
        val binding = if (!isTypeAddVehicle) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vehicle_swipe, parent, false)
            // Tracks which lookup is running, so the exception below names the view that was
            // actually missing. Example: if delete_vehicle is found but item_vehicle is not, the
            // message names item_vehicle.
            var missingId = R.id.delete_vehicle
            val deleteVehicle =
                ViewFinder.findChild(view, missingId) as FrameLayout?
            deleteVehicle?.let {
                missingId = R.id.item_vehicle
                ViewFinder.findChild<View>(view, missingId)?.let { itemView ->
                    val binding = VehicleItemBinding.bind(itemView)
                    // Each row gets a new ShadowOutlineProvider for its card, and the forward
                    // arrow is hidden in this list.
                    binding.itemVehicleInfoRedesign.root.outlineProvider = ShadowOutlineProvider()
                    binding.itemVehicleInfoRedesign.icArrowForward.visibility = View.GONE
                    ItemVehicleSwipeBinding(view as SwipeRevealLayout, deleteVehicle, binding)
                }
            } ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            )
        } else {
            val add = ItemAddVehicleBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_vehicle, parent, false)
            )
            add.addVehicleCard.outlineProvider = ShadowOutlineProvider()
            add
        }

        return VehicleViewHolder(binding)
    }

    /**
     * Rows with different driver counts get different view types, so a holder is reused only for a
     * row with the same count. Example: an add item with 3 drivers gives 65539, a vehicle with 2
     * drivers gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        val driverCount = items[position].drivers.size
        // Bit 16 marks the add-vehicle item, the low bits carry the driver count
        return ((if (items[position].isAdd) 1 else 0) shl 16) or driverCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = (holder as VehicleViewHolder).binding
        // The cast below relies on getItemViewType having set bit 16 from this same isAdd flag
        // when the holder was created.
        when (items[position].isAdd) {
            true -> {
                itemBinding as ItemAddVehicleBinding
                // In selection mode the add item shows its disabled state and takes an inactive
                // listener, so tapping it adds nothing.
                if (selectionMode) {
                    itemBinding.disabledState.visibility = View.VISIBLE
                    itemBinding.addVehicleCard.visibility = View.GONE
                    itemBinding.root.setOnClickListener(InactiveClickListener(22))
                } else {
                    itemBinding.root.setOnClickListener(ClickActionListener(this, 15))
                    itemBinding.disabledState.visibility = View.GONE
                    itemBinding.addVehicleCard.visibility = View.VISIBLE
                }
            }
            else -> {
                val binding = itemBinding as ItemVehicleSwipeBinding
                val vehicleItem2 = items[position]
                // Parked vehicles get an inactive listener, so tapping their card does not go to
                // the vehicle listener.
                if (!vehicleItem2.isParked) {
                    binding.itemVehicle.clickable.setOnClickListener(
                        VehicleClickListener(
                            this,
                            vehicleItem2,
                            0
                        )
                    )
                } else {
                    binding.itemVehicle.clickable.setOnClickListener(InactiveClickListener(21))
                }
                val vehicleEntity = vehicleItem2.vehicle

                viewBinderHelper.bind(binding.root, vehicleEntity.vrp)
                val vehicleColor = vehicleEntity.color
                // A null color or a color of 0 both fall back to fallbackColor. Example: color 0
                // draws the icon in fallbackColor.
                var vehicleDisplayColor = when {
                    vehicleColor != null -> if (vehicleEntity.color != 0) vehicleEntity.color else vehicleItem2.fallbackColor

                    else -> vehicleItem2.fallbackColor
                }

                binding.itemVehicle.itemVehicleInfoRedesign.ivVehicle.setImageBitmap(
                    VehicleIcons.createIcon(
                        binding.itemVehicle.root.context,
                        vehicleEntity.type,
                        vehicleDisplayColor
                    )
                )
                binding.itemVehicle.itemVehicleInfoRedesign.tvVrp.text = vrpFormatter.formatPlate(
                    vehicleEntity.vrp, vehicleEntity.type
                )


                // True when the label is null or empty; only then is the vehicle type shown in its
                // place.
                val isLabelEmpty =
                    (vehicleEntity.label)?.let { it.isEmpty() } != false
                val tvLabel = binding.itemVehicle.itemVehicleInfoRedesign.tvLabel
                if (isLabelEmpty) {
                    val contextResources = binding.itemVehicle.root.context
                    val vehicleTypeValue = vehicleEntity.type
                    val vehicleTypeValueInt = when(vehicleTypeValue) {
                        VehicleType.CAR -> StringIds.screen_edit_vehicle_type_car
                        VehicleType.TRUCK -> StringIds.screen_edit_vehicle_type_truck
                        VehicleType.BUS -> StringIds.screen_edit_vehicle_type_bus
                        VehicleType.MOTORCYCLE -> StringIds.screen_edit_vehicle_type_motorcycle
                        VehicleType.UNKNOWN -> {
                            0
                        }
                    }

                    // UNKNOWN maps to no string resource
                    tvLabel.text =
                        if (vehicleTypeValueInt != 0) contextResources.getString(vehicleTypeValueInt) else ""
                } else {
                    tvLabel.text = vehicleEntity.label
                }

                val inSelectionMode = selectionMode
                val tvVrp = binding.itemVehicle.itemVehicleInfoRedesign.tvVrp
                val ivVehicle = binding.itemVehicle.itemVehicleInfoRedesign.ivVehicle
                val deleteIcon = binding.itemVehicle.deleteIcon
                val selectionOverlay = binding.itemVehicle.selectionOverlay
                val isParked = vehicleItem2.isParked
                val deleteVehicle = binding.deleteVehicle
                // The two modes swap the horizontal biases: selection mode sets the icon to 0.4
                // and the plate to 0.5, normal mode sets them back to 0.5 and 0.4.
                if (inSelectionMode) {
                    setBias(ivVehicle, 0.4f)
                    setBias(tvVrp, 0.5f)
                    selectionOverlay.visibility = View.VISIBLE
                    // Inside this branch selectionMode is already true, so this depends only on
                    // isParked; INVISIBLE keeps the icon's space, so the row layout does not
                    // shift.
                    deleteIcon.visibility =
                        if (isParked && selectionMode) View.INVISIBLE else View.VISIBLE

                    // Selection mode passes false for this plate, while normal mode first resets
                    // the plate's state and then passes true.
                    viewBinderHelper.updateStates(arrayOf(vehicleEntity.vrp), false)

                    // The listener keeps the position as it was at bind time.
                    deleteVehicle.setOnClickListener(
                        ViewClickListener(
                            this,
                            position,
                            1
                        )
                    )
                } else {
                    setBias(ivVehicle, 0.5f)
                    setBias(tvVrp, 0.4f)
                    viewBinderHelper.resetState(vehicleEntity.vrp)
                    viewBinderHelper.updateStates(arrayOf(vehicleEntity.vrp), true)
                    selectionOverlay.visibility = View.GONE
                    deleteIcon.visibility = View.GONE
                }
                // Parked rows in selection mode pass true again after the false above, so they end
                // with the same flag as in normal mode.
                if (isParked && selectionMode) {
                    viewBinderHelper.updateStates(arrayOf(vehicleEntity.vrp), true)
                }
                // Registered in both modes, and it is given the holder itself rather than a
                // position.
                selectionOverlay.setOnTouchListener(
                    SwipeTouchListener(this, holder, 2)
                )
                // Posted through the delete button's view, so it runs on the UI thread about 50 ms
                // after this bind.
                deleteVehicle.postDelayed(FileWatcherRunnable(binding, 25), 50L)
                val icFavorite = binding.itemVehicle.itemVehicleInfoRedesign.icFavorite
                // Only the row at position 0 shows the favorite icon.
                icFavorite.visibility =
                    if (position == 0) View.VISIBLE else View.GONE

                val parkingIcon = when (isParked) {
                    true -> ContextDrawables.getDrawable(
                        binding.itemVehicle.root.context,
                        DrawableIds.ic_parking_sign
                    )

                    else -> null
                }
                // The parking sign sits at the start of the label; null removes any icon left from
                // a recycled parked row.
                tvLabel.setCompoundDrawablesWithIntrinsicBounds(parkingIcon, null, null, null)

                deleteIcon.setOnClickListener(
                    VehicleClickListener(
                        this,
                        vehicleItem2,
                        1
                    )
                )

                val drivers = vehicleItem2.drivers
                val hasDrivers = drivers.isNotEmpty()
                val rvLegalEntity = binding.itemVehicle.itemVehicleInfoRedesign.rvLegalEntity
                when (hasDrivers) {
                    true -> {
                        val context3 = binding.root.context
                        val linearLayoutManager = LinearLayoutManager(context3)
                        // Lets the inner list prefetch every driver row at once.
                        linearLayoutManager.initialPrefetchItemCount = drivers.size
                        // A new inner adapter is made on every bind, so a recycled row shows only
                        // this vehicle's drivers.
                        val adapter = LegalEntityVehicleAdapter(drivers as List<LegalEntityViewModel>)
                        val dividerDecoration = DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
                        val resources = binding.root.context.resources
                        val dividerRes = R.drawable.legal_enitity_vehicel_divider_drawable
                        val context4 = binding.root.context
                        val theme = context4.theme
                        val dividerDrawable =
                            ResourcesCompat.getDrawable(resources, dividerRes, theme)
                        // If the drawable cannot be loaded, the decoration keeps its default
                        // divider.
                        if (dividerDrawable != null) {
                            dividerDecoration.setDrawable(dividerDrawable)
                        }
                        rvLegalEntity.visibility = View.VISIBLE
                        rvLegalEntity.layoutManager = linearLayoutManager
                        rvLegalEntity.adapter = adapter
                        // The inner RecyclerView survives recycling, so the divider is added only
                        // once; without this check every rebind would stack one more divider.
                        if (rvLegalEntity.itemDecorationCount == 0) {
                            rvLegalEntity.addItemDecoration(dividerDecoration)
                        }
                    }

                    else -> {
                        // Hiding the inner list keeps a recycled row from showing an earlier
                        // vehicle's drivers.
                        rvLegalEntity.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows [vehicles]; in [selectionMode] the rows can be swiped open to delete and dragged. */
    fun updateVehicles(vehicles: List<VehicleItem>, selectionMode: Boolean) {
        items.clear()
        items.addAll(vehicles)
        this.selectionMode = selectionMode
        // A full refresh is used because selectionMode changes the look of every row, not only the
        // changed ones.
        notifyDataSetChanged()
    }

    /**
     * The item is removed first, so a target equal to the shortened size appends it at the end.
     * Example: five items, moving 1 to 4 inserts at 4.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // removeAt throws if fromPosition is out of range, and add throws if toPosition is greater
        // than the shortened size.
        val vehicleItem = items.removeAt(fromPosition)
        items.add(toPosition, vehicleItem)
        // Only the move is reported, so the rows involved are not rebound here.
        notifyItemMoved(fromPosition, toPosition)
    }

    companion object {
        @JvmStatic
        fun setBias(view: View, bias: Float) {
            val constraintSet = ConstraintSet()
            val parent = view.parent as ConstraintLayout
            // Cloning copies the parent's current constraints, so only this view's horizontal bias
            // changes when the set is applied.
            constraintSet.clone(parent)
            constraintSet.getConstraint(view.id).layout.horizontalBias = bias
            constraintSet.applyTo(view.parent as ConstraintLayout)
            val constraintLayout = view.parent as ConstraintLayout
            // Clears any constraint set stored on the layout, so the next layout pass uses the
            // params just applied.
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }
    }
}
