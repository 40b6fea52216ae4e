/*
 * Binds a payment-method row to typed view references, looking up each required child by id and
 * failing with the missing view's resource name when any is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentMethodBinding implements ViewBinding {

    /**
     * The view passed to bind(), cast to FrameLayout.
     */
    public final FrameLayout rootLayout;

    public final ImageView arrowImage;

    public final ImageView methodLogo;

    public final TextView methodName;

    public final TextView commissionText;

    public PaymentMethodBinding(FrameLayout rootLayout, ImageView arrowImage, ImageView methodLogo, TextView methodName, TextView commissionText) {
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.methodLogo = methodLogo;
        this.methodName = methodName;
        this.commissionText = commissionText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Looks children up in a fixed order (arrow, payment-method container, logo, name, commission)
     * and stops at the first missing one; viewId always holds the id last searched, so the error
     * names exactly that view.
     */
    public static PaymentMethodBinding bind(View view) {
        int viewId = CoreUiIds.arrow_image;
        ImageView arrowImage = (ImageView) ViewFinder.findOptionalView(view, viewId);
        if (arrowImage != null) {
            viewId = CoreUiIds.cl_payment_method;
            // The container must be present, but it is not kept in the binding.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findOptionalView(view, viewId);
            if (constraintLayout != null) {
                viewId = CoreUiIds.iv_method_logo;
                ImageView methodLogo = (ImageView) ViewFinder.findOptionalView(view, viewId);
                if (methodLogo != null) {
                    viewId = CoreUiIds.tv_method_name;
                    TextView methodName = (TextView) ViewFinder.findOptionalView(view, viewId);
                    if (methodName != null) {
                        viewId = CoreUiIds.tv_payment_comission;
                        TextView commissionText = (TextView) ViewFinder.findOptionalView(view, viewId);
                        if (commissionText != null) {
                            // The root view itself must be a FrameLayout, or this cast throws
                            // ClassCastException after all lookups succeed.
                            return new PaymentMethodBinding((FrameLayout) view, arrowImage, methodLogo, methodName, commissionText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if the logo is missing, for example, viewId is
        // iv_method_logo and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
