/*
 * Reads one state value on each call and converts it as kind selects. Depending on kind it returns
 * interval content built from a callback, an item provider from a supplier, a boolean, a copied
 * packed offset, a filtered navigation list, or a float.
 */
package app.compose.bridge

import functions.Callback0
import functions.Callback1
import geometry.PackedOffset
import lazylayout.ItemProvider
import magnifier.MagnifierDefaults
import navigation.NavEntry
import runtime.StateValue
import theme.ThemeDefaults
import kotlin.jvm.internal.Lambda

/** Zero-argument lambda that reads [state] and converts its value as selected by [kind]. */
class LazyValueSupplier(@JvmField val state: StateValue, @JvmField val kind: Int) : Lambda<Any?>(0), Callback0 {
    /**
     * Both branches return the state value as a Float, so a non-numeric value fails the cast.
     */
    fun readFloat(): Float = when (kind) {
        6 -> {
            val base = ThemeDefaults.baseValue
            (state.getValue() as Number).toFloat()
        }
        else -> (state.getValue() as Number).toFloat()
    }

    override fun invoke(): Any? = when (kind) {
        0 -> ListIntervalContent(state.getValue() as Callback1)
        // Kind 1 invokes the stored supplier on every read.
        1 -> (state.getValue() as Callback0).invoke() as ItemProvider
        2 -> state.getValue() as Boolean
        // Kinds 3 and 4 both end up rebuilding a PackedOffset from the stored offset's packed
        // value.
        3 -> {
            val packed = when (kind) {
                3 -> (state.getValue() as PackedOffset).packed
                else -> {
                    val converter = MagnifierDefaults.offsetConverter
                    (state.getValue() as PackedOffset).packed
                }
            }
            PackedOffset(packed)
        }
        4 -> {
            val packed = when (kind) {
                3 -> (state.getValue() as PackedOffset).packed
                else -> {
                    val converter = MagnifierDefaults.offsetConverter
                    (state.getValue() as PackedOffset).packed
                }
            }
            PackedOffset(packed)
        }
        // Keeps only the entries whose destination uses the "composable" navigator.
        5 -> (state.getValue() as List<*>).let { value -> ArrayList<Any?>().apply { for (n in value) if ((n as NavEntry).destination.navigatorName == "composable") add(n) } }
        // Kind 6 and every unlisted kind return readFloat as a boxed value.
        6 -> readFloat()
        else -> readFloat()
    }
}
