/*
 * List item for one notification. createBinding looks up the item_notification child views and
 * builds an ItemNotificationBinding, and bind then fills it with the date, the read marker and the
 * notification text after two HTML passes. The id, widened to Long, goes to ListItem2. equals and
 * hashCode cover id, date, text and the read flag, so the margins never affect equality.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

public final class NotificationItem(id: Int, date: Date, notification: String, isRead: Boolean) : ListItem2(id.toLong()) {
    public final val date: Date
    public final val id: Int
    public final val isRead: Boolean
    public final val notification: String
    /**
     * All four margins are fixed at zero, so every bind writes zero margins into the root's layout
     * params, replacing any margins a reused view carried.
     */
    public val marginBottom: Float = 0.0F
    public val marginLeft: Float = 0.0F
    public val marginRight: Float = 0.0F
    public val marginTop: Float = 0.0F

    init {
        this.id = id;
        this.date = date;
        this.notification = notification;
        this.isRead = isRead;
    }

    public override fun bind(position: Int, binding: ViewBinding) {
        // The cast holds only when the root's layout params were made by a RecyclerView, otherwise
        // ClassCastException is thrown; the float margins are truncated by toInt.
        val itemBinding: ItemNotificationBinding = binding as ItemNotificationBinding;
        (itemBinding.root.getLayoutParams() as RecyclerView.LayoutParams)
               .setMargins(
                   this.marginLeft.toInt(),
                   this.marginTop.toInt(),
                   this.marginRight.toInt(),
                   this.marginBottom.toInt()
               );
        val viewNotificationNotRead: ImageView = itemBinding.viewNotificationNotRead;
        if (this.isRead) {
            viewNotificationNotRead.setVisibility(View.VISIBLE);
        } else {
            viewNotificationNotRead.setVisibility(View.GONE);
        }

        itemBinding.tvDate.setText(DateTimeExtKt.formatLongDate(DateTimeExtKt.toDateTime(this.date)));
        var noImgNotification: String = this.notification.removeImgTags();
        // The text is parsed as HTML twice: the first pass decodes escaped markup, the second renders it
        noImgNotification = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
           HtmlApi24Helper.fromHtml(noImgNotification) else Html.fromHtml(noImgNotification)).toString();
        // FROM_HTML_MODE_COMPACT is passed on API 24 and above; older versions use the
        // single-argument call.
        val htmlFromNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
           HtmlCompatApi24.fromHtml(noImgNotification, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(noImgNotification);
        // Only the plain string of the rendered Spanned is set, so spans produced from the HTML,
        // such as bold or links, do not reach tvTitle.
        itemBinding.tvTitle.setText(htmlFromNotification.toString());
    }

    public override fun createBinding(view: View): ViewBinding {
        val itemBinding: ItemNotificationBinding;
        // Holds the id of the view being looked up, so a missing one can be reported
        var viewId: Int = NewsViewIds.iv_arrow;
        val ivArrow: ImageView? = ViewBindingUtils.findChildViewById(view, viewId) as ImageView?;
        if (ivArrow != null) {
            viewId = NewsViewIds.ll_top;
            val llTop: LinearLayout? = ViewBindingUtils.findChildViewById(view, viewId) as LinearLayout?;
            if (llTop != null) {
                viewId = NewsViewIds.tv_date;
                val tvDate: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                if (tvDate != null) {
                    viewId = NewsViewIds.tv_title;
                    val tvTitle: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                    if (tvTitle != null) {
                        viewId = NewsViewIds.view_notification_not_read;
                        val viewNotificationNotRead: ImageView? = ViewBindingUtils.findChildViewById(view, viewId) as ImageView?;
                        if (viewNotificationNotRead != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            itemBinding = ItemNotificationBinding(view as ConstraintLayout, tvDate, tvTitle, viewNotificationNotRead);
                            return itemBinding;
                        }
                    }
                }
            }
        }

        // Example: if ivArrow and llTop are found but tvDate is null, the chain stops with viewId
        // still at NewsViewIds.tv_date, so the exception names that view's resource.
        val resourceName: String = view.getResources().getResourceName(viewId);
        throw NullPointerException("Missing required view with ID: ".plus(resourceName));
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other != null && NotificationItem::class.java == other.javaClass) {
            val otherItem: NotificationItem = other as NotificationItem;
            if (this.id != otherItem.id) {
                return false;
            } else if (this.date != otherItem.date) {
                return false;
            } else if (this.notification != otherItem.notification) {
                return false;
            } else {
                return this.isRead == otherItem.isRead;
            }
        } else {
            return false;
        }
    }

    public override fun getLayoutRes(): Int {
        return NewsLayouts.item_notification;
    }

    /**
     * The Boolean adds 1231 or 1237, the values Java's Boolean.hashCode uses; id 1 contributes
     * 31*31*31 = 29791 before the other terms, and the Int sum wraps on overflow.
     */
    public override fun hashCode(): Int {
        return ((this.id * 31 + this.date.hashCode()) * 31 + this.notification.hashCode()) * 31 +
                   (if (this.isRead) 1231 else 1237);
    }
}
