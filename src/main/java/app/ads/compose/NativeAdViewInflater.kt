/*
 * Inflates a native ad layout, checks that each required child view exists and wraps the children
 * in a NativeAdBinding. The parameters follow the shape of inflater, parent and attach-to-parent,
 * arrive as Any? and are cast on entry. After binding, showMedia shows or hides the MediaView, and
 * fillMedia lets it stretch.
 */
package app.ads.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.NativeAdBinding

class NativeAdViewInflater(
    val showMedia: Boolean,
    val fillMedia: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(inflater: Any?, group: Any?, attachToParent: Any?): Any? {
        val inflaterView = inflater as LayoutInflater
        val container = group as ViewGroup
        val attach = attachToParent as Boolean
        // The view is inflated detached so the container's layout params apply, and it is added to
        // container only when attach is true.
        val view: View = inflaterView.inflate(2131492911, container, false)
        if (attach) {
            container.addView(view)
        }
        // Any missing child throws NullPointerException naming its resource.
        val iconView = V0.b_2.B(2131296318, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296318)}")
        val headlineView = V0.b_2.B(2131296319, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296319)}")
        val starRatingContainer = V0.b_2.B(2131296320, view) as ComposeView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296320)}")
        val advertiserView = V0.b_2.B(2131296321, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296321)}")
        val mediaView = V0.b_2.B(2131296322, view) as MediaView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296322)}")
        // This lookup only confirms the child is present, and its result is not kept.
        V0.b_2.B(2131296427, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131296427)}")
        val root = view as NativeAdView
        val adBinding = NativeAdBinding(root, iconView, headlineView, starRatingContainer, advertiserView, mediaView, root)
        // 0 and 8 are View.VISIBLE and View.GONE.
        mediaView.setVisibility(if (showMedia) 0 else 8)
        if (showMedia && fillMedia) {
            // Weight 1 with height 0 makes the media view take the LinearLayout's leftover height,
            // and the cast throws if its params are not LinearLayout params.
            val layoutParams = mediaView.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            layoutParams.height = 0
            mediaView.layoutParams = layoutParams
        }
        return adBinding
    }
}
