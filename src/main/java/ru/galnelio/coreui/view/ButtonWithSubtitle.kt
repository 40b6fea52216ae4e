/*
 * Compound button that shows a title and an optional subtitle inside a ButtonShadowLayout styled
 * by a ButtonState. The init block inflates and binds the layout, reads the styled attributes for
 * the initial state and texts, then recycles them. setState copies the state's radii and colors
 * into the shadow layout, recolors both texts and sets whether the view is enabled.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import unnamed.ButtonState
import unnamed.ButtonWithSubtitleBinding
import unnamed.Layouts
import unnamed.Styleable
import unnamed.dpToPx

class ButtonWithSubtitle @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attr, defStyleAttr) {

    /**
     * The setter hides the title view when the value is empty. The XML title goes straight to the
     * view, so this property stays blank until it is assigned.
     */
    var title: String = ""
        set(value) {
            field = value

            binding.tvTitle.text = value
            binding.tvTitle.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
    var subTitle: String = ""
        set(value) {
            field = value

            binding.tvSubtitle.text = value
            binding.tvSubtitle.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    private lateinit var binding: ButtonWithSubtitleBinding
    init {
        val view = LayoutInflater.from(context).inflate(
            Layouts.button_with_subtittle, this, false
        )
        addView(view)
        binding = ButtonWithSubtitleBinding.bind(view)

        val attributes = context.theme.obtainStyledAttributes(
            attr,
            Styleable.ButtonWithSubtitle,
            0,
            0
        )
        // buttonState is an index into ButtonState.values() and defaults to the first constant. An
        // index past the last constant throws.
        setState(ButtonState.values()[
                attributes.getInt(
                    Styleable.ButtonWithSubtitle_buttonState, 0
                )
            ]
        )
        val title = attributes.getString(Styleable.ButtonWithSubtitle_title)
        binding.tvTitle.text = title ?: ""
        val subtitle = attributes.getString(Styleable.ButtonWithSubtitle_subtitle)
        attributes.recycle()
        // The subtitle view is shown only for a non-empty attribute value.
        if (!subtitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = subtitle
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    fun setState(state: ButtonState) {
        // The cast requires the inflated layout's shadowLayout view to be a ButtonShadowLayout.
        val shadowLayout = binding.shadowLayout as ButtonShadowLayout
        shadowLayout.apply {
            mCornerRadius = this@ButtonWithSubtitle.dpToPx(16f)
            mShadowRadius = this@ButtonWithSubtitle.dpToPx(state.shadowRadius)
            mShadowSpread = this@ButtonWithSubtitle.dpToPx(state.shadowSpread)
            mFillColor = this@ButtonWithSubtitle.resources.getColor(state.fillColor, this@ButtonWithSubtitle.context.theme)
            mShadowColor = this@ButtonWithSubtitle.resources.getColor(state.shadowColor, this@ButtonWithSubtitle.context.theme)
            // After the shadow fields change, padding is reapplied and the view is laid out and
            // redrawn so the new values show.
            mPaddingApplied = true
            updatePadding()
            requestLayout()
            invalidate()
        }
        val color = ContextCompat.getColor(context, state.textColor)
        binding.tvTitle.setTextColor(color)
        binding.tvSubtitle.setTextColor(color)
        binding.tvSubtitle.setTextColor(color)
        // Only DISABLE disables the button. Every other state enables it.
        isEnabled = state != ButtonState.DISABLE
    }

}
