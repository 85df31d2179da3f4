/*
 * Stores the arguments of one of five composables, chosen by kind, and calls that composable again
 * when invoked with a Composer. Each secondary constructor puts its parameters in the order its
 * target expects, and all but the first fix kind. invoke casts content and payload back according
 * to kind, so a kind that does not match the payload fails with a cast error only when the wrapper
 * is invoked.
 */
package app.ads.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.CheckboxToggle
import app.camera.ui.LabeledContent
import app.camera.ui.NativeAdSection
import app.camera.ui.ToggleIconButton
import app.camera.ui.VisibleContent
import com.google.android.gms.ads.nativead.NativeAd

/** Restarts one of several composables with the arguments it was first called with. */
class AdComposableWrapper private constructor(
    private val content: Any?,
    private val flag: Boolean,
    private val payload: Any?,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Leaves kind to the caller, so it must name a target whose payload type fits the function
     * passed: 1 for a composable lambda, 2 for a one-argument callback, or any value other than 0
     * to 3 for a no-argument callback.
     */
    constructor(content: Modifier, flag: Boolean, payload: Function<*>, changed: Int, flags: Int, kind: Int) :
        this(content as Any?, flag, payload as Any?, changed, flags, kind)

    constructor(payload: NativeAd?, content: Modifier, flag: Boolean, changed: Int, flags: Int) :
        this(content, flag, payload, changed, flags, 0)

    constructor(payload: String, flag: Boolean, content: Function2<Composer, Int, Unit>, changed: Int, flags: Int) :
        this(content, flag, payload, changed, flags, 3)

    constructor(flag: Boolean, payload: Function0<Unit>, content: Modifier, changed: Int, flags: Int) :
        this(content, flag, payload, changed, flags, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed value is used here, not changedFlags; its lowest bit is set before
        // updateChangedFlags adjusts it for the call.
        val changed = this.changed
        val content = content
        val payload = payload
        when (kind) {
            0 -> NativeAdSection(payload as NativeAd?, content as Modifier, flag, composer, updateChangedFlags(changed or 1), flags)
            1 -> VisibleContent(content as Modifier, flag, payload as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changed or 1), flags)
            2 -> CheckboxToggle(content as Modifier, flag, payload as Function1<Any?, Unit>, composer, updateChangedFlags(changed or 1), flags)
            3 -> LabeledContent(payload as String, flag, content as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changed or 1), flags)
            else -> ToggleIconButton(flag, payload as Function0<Unit>, content as Modifier, composer, updateChangedFlags(changed or 1), flags)
        }
    }
}
