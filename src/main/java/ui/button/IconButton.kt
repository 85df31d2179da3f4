/*
 * A clickable, focusable image view used as a menu child that never asks for separators. Clicks go
 * to its ClickHost with a click sound, unless a normal click listener already handled them. Each
 * frame change re-centres the background ripple on the padded content. A PressTouchListener is
 * attached when the view is built.
 */
package ui.button

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.graphics.drawable.DrawableCompat

class IconButton(
    val host: ClickHost,
    context: Context,
) : AppCompatImageView(context, null, 2130903072), MenuChildView {
    init {
        setClickable(true)
        setFocusable(true)
        setVisibility(0)
        setEnabled(true)
        // The tooltip takes the content description as it is at construction, so a later change to
        // the description does not update it.
        TooltipCompat.setTooltipText(this, getContentDescription())
        setOnTouchListener(PressTouchListener(this, this))
    }
    override fun needsSeparatorBefore(): Boolean = false
    override fun needsSeparatorAfter(): Boolean = false
    override fun performClick(): Boolean {
        // Super returns true only when a registered OnClickListener ran; in that case the host is
        // skipped and no sound plays.
        if (super.performClick()) return true
        playSoundEffect(0)
        host.handleClick()
        return true
    }
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val drawable = getDrawable()
        val background = getBackground()
        // The hotspot is adjusted only when both an image and a background exist.
        if (drawable != null && background != null) {
            val width = getWidth()
            val height = getHeight()
            // Example: a 48×40 view with 8 left padding gives size 24 and centre (28,20), so the
            // bounds run from 4,-4 to 52,44.
            val size = Math.max(width, height) / 2
            val offsetX = getPaddingLeft() - getPaddingRight()
            val offsetY = getPaddingTop() - getPaddingBottom()
            val centerX = (offsetX + width) / 2
            val centerY = (offsetY + height) / 2
            // Keep the ripple hotspot centred on the padded content.
            DrawableCompat.setHotspotBounds(
                background,
                centerX - size,
                centerY - size,
                centerX + size,
                centerY + size,
            )
        }
        // Returns super's changed flag; the hotspot work does not affect it.
        return changed
    }
}
