/*
 * Draws a scanner overlay: the view is dimmed, a rounded window in the middle is erased,
 * brand-colored corner brackets surround it, and the configured text is centered below. Text, text
 * size and corner radius are read once from attributes, with 18 and 16 pixels as defaults, and the
 * bracket color comes from the theme's brand attribute. onSizeChanged replaces an offscreen bitmap
 * sized to the view; onDraw builds the brackets in it and copies it onto the view's canvas,
 * drawing nothing before the first size change.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.res.use

import unnamed.AttrIds
import unnamed.ColorCompat
import unnamed.ColorResourceIds
import unnamed.FontIds
import unnamed.FontUtils
import unnamed.QrScannerStyleables

internal open class QrScannerView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private var text: String = ""

    /**
     * Used only to turn the 96 gap between window and text into pixels.
     */
    private var density: Float = 1f

    private var textSize: Float = 0f

    private var cornerRadius: Float = 0f

    /**
     * CLEAR mode makes every pixel a shape covers fully transparent, so shapes drawn with this
     * paint cut holes.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val backgroundPaint: Paint = Paint()

    /**
     * Created together with bitmapCanvas in onSizeChanged; both stay null before the first layout,
     * which makes onDraw skip.
     */
    private var bitmap: Bitmap? = null

    private val textPaint: TextPaint = TextPaint().apply {
        textAlign = Paint.Align.LEFT
    }

    private var bitmapCanvas: Canvas? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            QrScannerStyleables.QrScannerView,
            0,
            0,
        ).use {
            text = it.getString(QrScannerStyleables.QrScannerView_qr_scanner_text).orEmpty()
            textSize = it.getDimension(
                QrScannerStyleables.QrScannerView_qr_scanner_text_size,
                18f,
            )
            cornerRadius = it.getDimension(
                QrScannerStyleables.QrScannerView_qr_scanner_corner_radius,
                16f,
            )
        }

        textPaint.apply {
            textSize = this@QrScannerView.textSize
            typeface = FontUtils.getFont(FontIds.rubik_medium, context)
            color = ColorCompat.getColor(context, ColorResourceIds.white)
        }
        val brandValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.brand, brandValue, true)
        backgroundPaint.color = brandValue.data
        density = context.resources.displayMetrics.density
    }

    final override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The canvas is detached before the old bitmap is recycled, so it never points at a
        // recycled bitmap; createBitmap throws if w or h is 0.
        bitmapCanvas?.setBitmap(null)
        bitmapCanvas = null
        bitmap?.recycle()
        bitmap = null
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!)
    }

    @SuppressLint("DrawAllocation")
    final override fun onDraw(canvas: Canvas) {
        bitmap?.let { tempBitmap ->
            bitmapCanvas?.let { bCanvas ->

                val viewWidth = width
                val viewHeight = height

                // Рамка
                val frameSize = viewWidth * 0.8
                // A square of 80% of the width, centered, with its top raised by 2% of the height
                // but not its bottom, so it is taller than wide; at 1000×2000: size 800, left 100,
                // top 1000−400−40 = 560, right 900, bottom 1400.
                val frameLeft = (viewWidth / 2 - frameSize / 2.0).toFloat()
                val frameTop = (viewHeight / 2 - frameSize / 2.0).toFloat() - viewHeight * 0.02f
                val frameRight = (viewWidth / 2 + frameSize / 2.0).toFloat()
                val frameBottom = (viewHeight / 2 + frameSize / 2.0).toFloat()

                // Рисуем эффект затемнения (рамка)
                canvas.drawColor(0x991B1B1B.toInt())
                canvas.drawRoundRect(
                    frameLeft,
                    frameTop,
                    frameRight,
                    frameBottom,
                    cornerRadius,
                    cornerRadius,
                    paint,
                )

                // The ring spans 8 px on each side of the window edge. The rectangles then erase
                // every part of it farther than 1.5 × cornerRadius from a corner, leaving four
                // L-shaped brackets; at radius 16 each arm stops 24 px inside the window edge. The
                // bitmap is never cleared, but each frame repaints the same shapes, so the result
                // only changes with the size.
                val offset = 8f

                // Рисуем рамку во временном холсте
                bCanvas.let {
                    // Рисуем цветную закруглённую рамку
                    it.drawRoundRect(
                        frameLeft - offset,
                        frameTop - offset,
                        frameRight + offset,
                        frameBottom + offset,
                        cornerRadius,
                        cornerRadius,
                        backgroundPaint,
                    )
                    // Вырезаем центр
                    it.drawRoundRect(
                        frameLeft + offset,
                        frameTop + offset,
                        frameRight - offset,
                        frameBottom - offset,
                        cornerRadius / 1.5f,
                        cornerRadius / 1.5f,
                        paint,
                    )

                    // Вырезаем середину верхней и нижней сторон
                    it.drawRect(
                        frameLeft + cornerRadius * 1.5f,
                        frameTop - cornerRadius * 1.5f,
                        frameRight - cornerRadius * 1.5f,
                        frameBottom + cornerRadius * 1.5f,
                        paint,
                    )
                    // Вырезаем середину левой и правой сторон
                    it.drawRect(
                        frameLeft - cornerRadius * 1.5f,
                        frameTop + cornerRadius * 1.5f,
                        frameRight + cornerRadius * 1.5f,
                        frameBottom - cornerRadius * 1.5f,
                        paint,
                    )
                }

                // Применяем рамку к исходному холсту
                canvas.drawBitmap(tempBitmap, 0f, 0f, null)

                // Текст
                val textOffsetY = (frameTop + frameSize + (96 * density)).toFloat()
                // The translate is not undone; with width − 120 below it leaves 60 px margins.
                // Text starts 96 dp below frameTop + frameSize, e.g. 560 + 800 + 192 = 1552 at
                // density 2.
                canvas.translate(60f, textOffsetY)
                val textLayout = StaticLayout
                    .Builder
                    .obtain(text, 0, text.length, textPaint, viewWidth - 120)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER) // Центрирование текста
                    .setIncludePad(false)
                    .setLineSpacing(0f, 1f)
                    .build()
                textLayout.draw(canvas)
            }
        }
    }
}
