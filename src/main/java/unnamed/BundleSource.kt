package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.datastore.core.CorruptionException
import androidx.emoji2.text.EmojiSpan
import androidx.glance.appwidget.action.ActionCallback
import java.io.IOException

open class BundleSource {

	/**
	 * The no-argument constructor leaves the mode at 4.
	 */
	var mode: Int = 4

	constructor(mode: Int) {
		this.mode = mode
	}

	/**
	 * Only 10..13 and 20..29 are kept as given. Any other mode, for example 15, becomes 9.
	 */
	constructor(mode: Int, padding: Int) {
		this.mode = when (mode) {
			in 10..13, in 20..29 -> mode
			else -> 9
		}
	}

	constructor() {}

	val width: Int
		get() {
			// Only mode 20 reads LayoutValues. Other modes touch ModeB.instance and then return a
			// fixed 1.
			return when (mode) {
				20 -> LayoutValues.width
				else -> {
					ModeB.instance
					1
				}
			}
		}

	val height: Int
		get() {
			// Only mode 20 reads LayoutValues. Other modes touch TrackedState.instance and then
			// return a fixed 1.
			return when (mode) {
				20 -> LayoutValues.height
				else -> {
					TrackedState.instance
					1
				}
			}
		}

	val flags: Int
		get() {
			return when (mode) {
				20 -> LayoutValues.flags
				else -> {
					ModeB.instance
					0
				}
			}
		}

	val gravity: Int
		get() {
			return when (mode) {
				20 -> LayoutValues.gravity
				else -> {
					TrackedState.instance
					0
				}
			}
		}

	/**
	 * Reads the stored layout configuration of an app widget. A corrupted or unreadable
	 * store falls back to the default configuration.
	 */
	suspend fun loadLayoutConfiguration(context: Context, appWidgetId: Int): WidgetLayoutConfiguration {
		// Only corruption and I/O errors fall back to the default. Any other exception reaches the
		// caller.
		val config: LayoutConfigProto = try {
			WidgetRenderer.readData(context, DataStoreFileFactory, "appWidgetLayout-$appWidgetId") as LayoutConfigProto
		} catch (e: CorruptionException) {
			Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
			LayoutConfigProto.getDefaultInstance()
		} catch (e: IOException) {
			Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
			LayoutConfigProto.getDefaultInstance()
		}
		// If two entries share a layout, the later entry's index wins.
		val layouts = config.layoutList.associate { it.layout to it.layoutIndex }.toMutableMap()
		return WidgetLayoutConfiguration(
			context,
			layouts,
			config.nextIndex,
			appWidgetId,
			layouts.values.toMutableSet()
		)
	}

	open fun isSupported(): Boolean {
		return false
	}

	open fun queryReceivers(pm: PackageManager, intent: Intent): List<ResolveInfo> {
		return emptyList()
	}

	open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
		// Subclasses must override this method, because the base class always throws.
		throw IllegalStateException("Unable to get provider info prior to API 19")
	}

	open fun filterInputs(filters: Array<InputFilter>): Array<InputFilter> {
		return filters
	}

	open fun wrapTransformation(transformationMethod: TransformationMethod): TransformationMethod {
		return transformationMethod
	}

	@Throws(PackageManager.NameNotFoundException::class)
	open fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
		// Throws NameNotFoundException when the package is not installed. The signatures may be
		// null.
		return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
	}

	open fun wrapKeyListener(keyListener: KeyListener): KeyListener {
		return keyListener
	}

	open fun hasSpanSupport(spannable: Spannable): Boolean {
		return false
	}

	open fun wrapInputConnection(ic: InputConnection, outAttrs: EditorInfo): InputConnection {
		return ic
	}

	open fun setVisible(b: Boolean) {}

	open fun setAttached(b: Boolean) {}
	companion object {

		@JvmField
		var instance: BundleSource? = null

		// Touches TrackedState so that it gets initialized.
		@JvmStatic
		fun loadTrackedState() {
			TrackedState.instance
		}

		// Touches ModeB so that it gets initialized.
		@JvmStatic
		fun loadModeB() {
			ModeB.instance
		}

		@JvmStatic
		fun deleteSpansAround(
			ic: InputConnection?, text: Editable?, leftLength: Int, rightLength: Int,
			spansLengthInText: Boolean
		): Boolean {
			if (text == null || ic == null) {
				return false
			}
			// Negative lengths are refused rather than clamped.
			if (leftLength < 0 || rightLength < 0) {
				return false
			}
			var selStart = Selection.getSelectionStart(text)
			var selEnd = Selection.getSelectionEnd(text)
			if (selStart == -1 || selEnd == -1) {
				return false
			}
			// Works only on a cursor, not on a selected range.
			if (selStart != selEnd) {
				return false
			}
			if (spansLengthInText) {
				// Lengths are counted in code points, so surrogate pairs count as one.

				// Find the starting point by walking left; a broken surrogate pair gives -1
				var i = Math.max(leftLength, 0)
				// Example: in "ab" followed by one emoji (a surrogate pair at 2..3), a cursor at 4
				// with leftLength 1 gives fullLenLeft 2. The pair counts as one code point.
				var fullLenLeft = 0
				if (selStart >= 0 && text.length >= selStart) {
					var processUnicode = false
					while (true) {
						if (i == 0) {
							fullLenLeft = selStart
							break
						}
						selStart--

						if (selStart < 0) {
							// Running past the start clamps the result to 0, unless a pair was
							// only half read.
							if (processUnicode) {
								fullLenLeft = -1
							}
							break
						}
						val cur = text[selStart]
						if (processUnicode) {
							if (!Character.isHighSurrogate(cur)) {
								fullLenLeft = -1
								break
							}
							i--
							// We are done with this unicode char
							processUnicode = false
						} else if (!Character.isSurrogate(cur)) {
							i--
						} else if (Character.isHighSurrogate(cur)) {
							// A high surrogate without its low half
							fullLenLeft = -1
							break
						} else {
							// We are starting unicode processing here
							processUnicode = true
						}
					}

				} else {
					fullLenLeft = -1
				}

				// Find the end point by walking right; a broken surrogate pair gives -1
				var fullLenRight = 0
				i = Math.max(rightLength, 0)
				if (selEnd >= 0 && text.length >= selEnd) {
					var processUnicode = false
					while (true) {
						if (i == 0) {
							fullLenRight = selEnd
							break
						}
						if (selEnd >= text.length) {
							// Running past the end clamps the result to text.length, unless a pair
							// was only half read.
							fullLenRight = if (processUnicode) -1 else text.length
							break
						}
						val cur = text[selEnd]
						if (processUnicode) {
							if (!Character.isLowSurrogate(cur)) {
								fullLenRight = -1
								break
							}
							i--
							// We are done with this unicode char
							processUnicode = false
						} else if (!Character.isSurrogate(cur)) {
							i--
						} else if (Character.isLowSurrogate(cur)) {
							// A low surrogate without its high half
							fullLenRight = -1
							break
						} else {
							// We are starting unicode processing here
							processUnicode = true
						}
						selEnd++
					}

				} else {
					fullLenRight = -1
				}

				// If either side is broken, give up
				if (fullLenLeft == -1 || fullLenRight == -1) {
					return false
				}
				selStart = fullLenLeft
				selEnd = fullLenRight
			} else {
				// Simple case.  Can use simple math
				selStart = Math.max(selStart - leftLength, 0)
				// Here the lengths count chars, so a surrogate pair counts as 2.
				selEnd = Math.min(selEnd + rightLength, text.length)
			}

			// Extend the range over all marker spans in it and delete it
			val forRemoval = text.getSpans(selStart, selEnd, EmojiSpan::class.java)
			// Nothing is deleted unless a marker span touches the range. In that case the range
			// grows to cover every such span whole.
			if (forRemoval != null && forRemoval.size > 0) {
				for (span in forRemoval) {
					selStart = Math.min(text.getSpanStart(span), selStart)
					selEnd = Math.max(text.getSpanEnd(span), selEnd)
				}
				selStart = Math.max(selStart, 0)
				selEnd = Math.min(selEnd, text.length)
				// The batch edit makes the input method see the deletion as one change.
				ic.beginBatchEdit()
				text.delete(selStart, selEnd)
				ic.endBatchEdit()
				return true
			}
			return false
		}

		@JvmStatic
		fun instantiateCallback(callbackName: String) {
			val klass = Class.forName(callbackName)
			// A class that doesn't implement ActionCallback fails here with
			// IllegalStateException, before any instance is created.
			check(ActionCallback::class.java.isAssignableFrom(klass)) {
				"Provided class must implement ActionCallback."
			}
			// The class needs an accessible no-argument constructor.
			val instance = klass.newInstance() as ActionCallback
			StringBuilderUtils.fail(instance)
			// This method never returns normally.
			throw NullPointerException()
		}
	}
}
