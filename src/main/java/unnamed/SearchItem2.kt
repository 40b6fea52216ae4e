/*
 * List item for one zone search result. createBinding checks five child views of
 * item_selecting_zones and builds an ItemSelectingZonesBinding, and bind writes the result's
 * title, price, distance and address into it. The base ListItem2 gets the result's id as a Long.
 * Equality and hashing depend on searchResult alone, so currencyProvider never affects them.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

public final class SearchItem2(currencyProvider: CurrencyResolver, searchResult: SpannedText) : ListItem2(
   searchResult.id.toLong()
) {
    public final val currencyProvider: CurrencyResolver
    public final val searchResult: SpannedText

    init {
        this.currencyProvider = currencyProvider;
        this.searchResult = searchResult;
    }

    public override fun bind(position: Int, binding: ViewBinding) {
        val text: ItemSelectingZonesBinding = binding as ItemSelectingZonesBinding;
        val result: SpannedText = this.searchResult;
        text.tvParkingTitle.setText(result.title);
        // A null price, or a null string from formatPriceSuffix, both end as empty text, so a
        // reused row never keeps an old price.
        val price: Int? = result.price;
        var priceText: String? = null;
        if (price != null) {
            priceText = PriceFormatter.formatPriceSuffix(price, this.currencyProvider);
        }
        if (priceText == null) {
            priceText = "";
        }

        text.tvPrice.setText(priceText);
        // The distance is formatted with the root view's context; a null distance or a null
        // formatted string leaves tvDistance empty.
        val distance: Int? = result.distance;
        var distanceText: String = "";
        if (distance != null) {
            val formattedDistance: String? = PriceFormatter.formatDistance(distance, text.root.getContext());
            if (formattedDistance != null) {
                distanceText = formattedDistance;
            }
        }

        text.tvDistance.setText(distanceText);
        text.tvAddress.setText(result.address);
    }

    public override fun createBinding(view: View): ViewBinding {
        val itemBinding: ItemSelectingZonesBinding;
        // Holds the id of the view being looked up, so a missing one can be reported
        var viewId: Int = ScreenViewIds.line_1;
        val line: Guideline? = ViewBindingUtils.findChildViewById(view, viewId) as Guideline?;
        if (line != null) {
            viewId = ScreenViewIds.tv_address;
            val tvAddress: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
            if (tvAddress != null) {
                viewId = ScreenViewIds.tv_distance;
                val tvDistance: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                if (tvDistance != null) {
                    viewId = ScreenViewIds.tv_parking_title;
                    val tvParkingTitle: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                    if (tvParkingTitle != null) {
                        viewId = ScreenViewIds.tv_price;
                        val tvPrice: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                        if (tvPrice != null) {
                            // The root must be a CenterItemShadowLayout; a different root type
                            // throws ClassCastException.
                            itemBinding = ItemSelectingZonesBinding(view as CenterItemShadowLayout, tvAddress, tvDistance, tvParkingTitle, tvPrice);
                            return itemBinding;
                        }
                    }
                }
            }
        }

        // Example: with line_1, tv_address and tv_distance found but tv_parking_title absent,
        // viewId still holds ScreenViewIds.tv_parking_title, so that resource name goes into the
        // message.
        val resourceName: String = view.getResources().getResourceName(viewId);
        throw NullPointerException("Missing required view with ID: ".plus(resourceName));
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      // For null, other?.javaClass is null, which never equals SearchItem2's class, so null
      // returns false; subclasses are rejected as well.
      if (other?.javaClass != SearchItem2::class.java) {
         return false
      }

            val otherItem: SearchItem2 = other as SearchItem2;
            return this.searchResult == otherItem.searchResult;

    }

    public override fun getLayoutRes(): Int {
        return SelectingZonesLayouts.item_selecting_zones;
    }

    /**
     * The hash comes only from searchResult, matching equals, so equal items hash alike.
     */
    public override fun hashCode(): Int {
        return this.searchResult.hashCode();
    }
}
