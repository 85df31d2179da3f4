/*
 * Builds a speech-bubble outline by joining a rounded rectangle and a tail curve into one path.
 * The body leaves an inset-wide strip on the tail side. The tail is scaled so its height equals
 * that inset, mirrored for a left tail, and moved beside the body's bottom edge. The two paths are
 * then combined.
 */
package app.chat

import android.graphics.Matrix

class SpeechBubbleShape(
    val cornerRadius: s0.b_2,
    val inset: Float,
    val isLeftTail: Boolean
) : R0.P_2 {

    override fun C(size: Long, layoutDirection: A1.m_2, density: A1.c_2): R0.K_2 {
        val cornerPx = cornerRadius.a(size, density)
        val insetPx = density.O(inset)

        // Rounded body, leaving room for the tail on one side
        val bubblePath = androidx.compose.ui.graphics.a_2.i()
        // For a left tail the body starts insetPx in; otherwise its right edge is pulled in by
        // insetPx, and the tail is drawn into that gap.
        val left = if (isLeftTail) insetPx else 0f
        val right = Q0.f_2.d(size) - (if (isLeftTail) 0f else insetPx)
        val height = Q0.f_2.b(size)

        bubblePath.b(Q0.e_2(left, 0f, right, height, kotlin.jvm.internal.k_2.g(cornerPx, cornerPx), kotlin.jvm.internal.k_2.g(cornerPx, cornerPx), kotlin.jvm.internal.k_2.g(cornerPx, cornerPx), kotlin.jvm.internal.k_2.g(cornerPx, cornerPx)))
        bubblePath.b.close()

        val tailPath = androidx.compose.ui.graphics.a_2.i().also {
            it.f(12.031f, 20.002f)
            it.c(6.832f, 20.802f, 1.699f, 17.938f, 0.031f, 16.105f)
            it.c(-0.237f, 2.058f, 1.145f, -2.182f, 7.031f, 1.002f)
            it.c(7.052f, 2.288f, 7.031f, 6.743f, 7.031f, 7.501f)
            it.c(7.031f, 18.001f, 13.031f, 19.398f, 12.031f, 20.002f)
            it.b.close()
        }

        val bounds = tailPath.d()
        val iconWidth = bounds.c().toFloat()
        val iconHeight = bounds.b().toFloat()

        // The tail is scaled so that its height matches the inset
        val scale = insetPx / iconHeight
        // Example: insetPx 30 and iconHeight 15 give scale 2, so scaledH is 30; tailLift grows in
        // the same proportion.
        val scaledH = iconHeight * scale
        val tailLift = 3.8970013f * scale

        val bubbleBounds = bubblePath.d()
        val halfWidth = iconWidth * scale / 2
        // The tail sits half its scaled width plus 1 inside the body's left or right bound; with
        // halfWidth 6 and a left bound of 30, anchorX is 37.
        val anchorX = if (isLeftTail) {
            halfWidth + bubbleBounds.a + 1
        } else {
            bubbleBounds.c - halfWidth - 1
        }

        // Mirrored for a left tail
        val tailMatrix = R0.C_2.a()
        R0.C_2.e(tailMatrix, if (isLeftTail) -scale else scale, scale, 1f)
        // The path's matrix is created on first use, and the same matrix serves both transforms
        // below.
        if (tailPath.e == null) {
            tailPath.e = Matrix()
        }
        androidx.compose.ui.graphics.a_2.r(tailPath.e!!, tailMatrix)
        tailPath.b.transform(tailPath.e!!)

        val targetOffset = l3.l_2.c(anchorX, Q0.f_2.b(size) - scaledH + tailLift)

        // Move to position
        val tx = Q0.c_2.d(targetOffset)
        val ty = Q0.c_2.e(targetOffset)
        val moveMatrix = tailPath.e
        // setTranslate replaces the earlier scale in this shared matrix, so the second transform
        // only moves the already-scaled tail and the offset itself is not scaled.
        if (moveMatrix == null) {
            tailPath.e = Matrix()
        } else {
            moveMatrix.reset()
        }
        tailPath.e!!.setTranslate(tx, ty)

        tailPath.b.transform(tailPath.e!!)

        val finalPath = androidx.compose.ui.graphics.a_2.i()
        val combined = finalPath.g(2, bubblePath, tailPath)
        // A failed combine stops with IllegalArgumentException instead of returning a partial
        // outline.
        if (!combined) throw IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.")

        return R0.D_2(finalPath)
    }
}
