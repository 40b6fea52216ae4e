/*
 * Draws a one-row, seven-column week strip: a rounded background, one rounded highlight per run of
 * consecutive selected days, divider lines between columns and a centered label in each column.
 * Styled attributes supply the colors, label text and sizes. onAttachedToWindow loads the corner
 * radius and copies the text size into the Paint, onLayout works out the column width, and setDays
 * stores column indices starting at Monday and asks for a redraw. All drawing reuses one Paint,
 * and each shape sets the paint's color just before it is drawn.
 */
package ru.galnelio.coreui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import unnamed.DimenRes
import unnamed.Styleable

class WeekView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private val dayCount = 7

    /**
     * Set by onLayout; both stay 0 until the first layout.
     */
    private var height = 0f
    private var width = 0f

    var possibleTexts = listOf<String>()
    private var selectedDays = listOf<Int>()

    private var dayWidth: Float = 0f
    var radiusRect = 0f

    private val paint = Paint()

    /**
     * Scratch list for onDraw holding the columns already covered by a highlight run; it is
     * cleared at the start of every draw.
     */
    private val drawnDays = arrayListOf<Int>()

    @ColorInt var colorBackground = 0
    @ColorInt var colorBackgroundSelectedDays = 0
    @ColorInt var textColor = 0
    @ColorInt var textColorSelectedDays = 0
    @ColorInt var selectorColor = 0
    @ColorInt var selectorColorSelectedDays = 0
    @Px var selectorPaddingVertical = 0
    var textSize = 0f

    init {
        with(context.obtainStyledAttributes(attr, Styleable.WeekView)){

            val attrCount = indexCount
            for (i in 0 until attrCount){
                val attr = getIndex(i)
                when(attr) {
                    Styleable.WeekView_wv_background -> colorBackground = getColor(attr, 0)
                    Styleable.WeekView_wv_background_selected_days -> colorBackgroundSelectedDays = getColor(attr, 0)

                    Styleable.WeekView_wv_text_color -> textColor = getColor(attr, 0)
                    Styleable.WeekView_wv_text_color_selected_days -> textColorSelectedDays = getColor(attr, 0)

                    Styleable.WeekView_wv_selector_color -> selectorColor = getColor(attr, 0)
                    Styleable.WeekView_wv_selector_color_selected_days -> selectorColorSelectedDays = getColor(attr, 0)

                    Styleable.WeekView_wv_selector_padding_vertical -> selectorPaddingVertical = getDimensionPixelOffset(attr, 0)

                    // Splits on any punctuation character, so "Mo,Tu,We,Th,Fr,Sa,Su" gives seven
                    // labels; onDraw reads entries 0 through 6, so the string needs at least seven
                    // pieces.
                    Styleable.WeekView_wv_select_text -> possibleTexts = getString(attr)?.split("\\p{Punct}".toRegex(), 100) ?: emptyList()
                    Styleable.WeekView_wv_text_size -> textSize = getDimension(attr, 0f)
                }
            }

            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        radiusRect = resources.getDimension(DimenRes.week_view_radius)

        paint.apply {
            // The text size is copied into the paint only here, so changing textSize after attach
            // does not reach the paint until the view is attached again.
            textSize = this@WeekView.textSize
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawnDays.clear()

        paint.apply {
            // Fill background
            canvas?.drawBackgroundRoundRect(width, height, radiusRect, colorBackground, paint)

            // Draw selected days
            for (day in selectedDays) {
                if(!drawnDays.contains(day)){
                    var index = -1

                    // Extends the run forward while the next column is also selected: with
                    // selectedDays [1, 2, 3, 5] and day 1, index walks 1, 2, 3 and stops because 4
                    // is absent, and all three are marked as drawn.
                    do {
                        index = if (index == -1) day else index + 1
                        drawnDays.add(index)
                    } while (selectedDays.contains(index + 1))

                    // Spans from the run's first column to just past its last: for the run 1..3, x
                    // goes from 1 * dayWidth to 4 * dayWidth.
                    canvas?.drawBackgroundSelectedDay(day, index + 1, height, dayWidth, radiusRect, colorBackgroundSelectedDays, paint)
                }
            }

            // Draw selector between days
            for (day in 1 until dayCount) {
                // The divider at position day separates columns day - 1 and day and is drawn only
                // when both have the same selection state: with {1, 2} selected, position 2 gets
                // the selected color, while positions 1 and 3 lie at the run's edges and get no
                // line.
                if (day in selectedDays && day - 1 in selectedDays) {
                    drawDivider(canvas, day, selectorColorSelectedDays)
                } else if (day !in selectedDays && day - 1 !in selectedDays) {
                    drawDivider(canvas, day, selectorColor)
                }
            }

            // Draw text
            for (day in 0 until dayCount) {
                if (day in selectedDays) {
                    drawDayText(canvas, possibleTexts[day], day, textColorSelectedDays)
                } else {
                    drawDayText(canvas, possibleTexts[day], day, textColor)
                }
            }
        }
    }

    fun setDays(days: List<Int>){
        // Convert Sunday-based day numbers to Monday-based indices
        selectedDays = days.map {
            // Example: [0, 1, 5] becomes [6, 0, 4].
            if(it == 0) 6 else it - 1
        }

        invalidate()
    }

    private fun drawDivider(canvas: Canvas?, position: Int, @ColorInt color: Int) {
        // Draws a vertical line at x = dayWidth * position, inset by selectorPaddingVertical from
        // the top and the bottom.
        canvas?.drawLine(
            dayWidth * position,
            selectorPaddingVertical.toFloat(),
            dayWidth * position,
            height - selectorPaddingVertical,
            paint.apply { this.color = color }
        )
    }

    private fun drawDayText(canvas: Canvas?, possibleText: String, day: Int, @ColorInt color: Int){
        val textRectBound = Rect()
        paint.getTextBounds(possibleText, 0, possibleText.length, textRectBound)

        val textWidth = paint.measureText(possibleText)
        // Approximate glyph height above the baseline: the text size minus the positive descent.
        val textHeight = textSize - paint.descent()

        // Centers the measured width in the column: with dayWidth 100, day 2 and a text width of
        // 30, x = 235.
        val x = dayWidth * day + (dayWidth - textWidth) / 2
        val y = height / 2 + textHeight / 2

        canvas?.drawText(possibleText, x, y, paint.apply { this.color = color })
    }

    @SuppressLint("CanvasSize")
    private fun Canvas.drawBackgroundSelectedDay(startDay: Int, toDay: Int, height: Float, dayWidth: Float, radiusRect: Float, @ColorInt colorBackgroundSelectedDays: Int, paint: Paint) {
        drawRoundRect(startDay * dayWidth, 0f, toDay * dayWidth, height, radiusRect, radiusRect, paint.apply { color = colorBackgroundSelectedDays })
    }

    private fun Canvas.drawBackgroundRoundRect(width: Float, height: Float, radiusRect: Float, @ColorInt colorBackground: Int, paint: Paint){
        drawRoundRect(0f, 0f, width, height, radiusRect, radiusRect, paint.apply { color = colorBackground })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        height = (bottom - top).toFloat()
        width = (right - left).toFloat()
        // Example: a view 700 px wide gives 100 px per day.
        dayWidth = width / dayCount
    }
}
