/*
 * Custom FrameLayout that shows one payment method row by inflating the item layout into itself
 * and binding it. Its setters write the name, commission, logo and click listener into the bound
 * views, so the mapper's view model fields can be applied one by one. The isNeedShadow attribute
 * defaults to true and adds elevation.
 */
package ru.galnelio.coreui.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.DimenRes
import unnamed.PaymentMethodBinding
import unnamed.ResourceIds
import unnamed.ShadowOutlineProvider
import unnamed.Styleable

class PaymentMethodWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PaymentMethodBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false returns the item view itself, which is then added
        // explicitly and passed to bind.
        val root = inflater.inflate(ResourceIds.item_payment_methods, this, false)
        addView(root)
        binding = PaymentMethodBinding.bind(root)
        binding.root?.outlineProvider = ShadowOutlineProvider()
        val attr = context.theme.obtainStyledAttributes(attrs, Styleable.PaymentMethodWidget, 0, 0)
        // Elevation is set to margin_16 in pixels. When the attribute is false, the view keeps its
        // default elevation.
        if (attr?.getBoolean(Styleable.PaymentMethodWidget_isNeedShadow, true) == true) {
            binding.root?.elevation = context.resources.getDimensionPixelSize(DimenRes.margin_16).toFloat()
        }
        // The TypedArray is recycled only after every attribute has been read.
        attr?.recycle()
    }

    fun setNameMethod(name: String) {
        binding.methodName?.text = name
    }

    fun setPaymentCommission(commission: String) {
        binding.commissionText?.text = commission
    }

    fun setLogoMethod(resId: Int) {
        binding.methodLogo?.setImageResource(resId)
    }

    /**
     * The listener covers the whole row root, and null clears it.
     */
    fun setOnclickListenerChangeBtn(l: View.OnClickListener?) {
        binding.root?.setOnClickListener(l)
    }

}
