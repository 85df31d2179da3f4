/*
 * Bundles four unrelated one-argument callbacks into one class, chosen by kind. Kind 1 advances a
 * fling by one frame and passes the value change to a callback. Kind 2 clamps an animated scroll
 * target and feeds its increments to a scroll scope. Kind 3 draws content and then a rotated path,
 * and any other kind starts an animation toward amount from a disposable effect. Each branch casts
 * first, second and the argument to the types it needs, so pairing the wrong kind with the wrong
 * objects fails with a cast error.
 */
package app.ui2

import app.animation.Animatable
import app.animation.AnimationScope
import app.animation.AnimationVector1D
import app.common.UiHelpers
import app.compose.bridge.DisposableEffectScope
import app.coroutines.Builders
import app.coroutines.CoroutineScope
import app.drawscope.DrawScopes
import app.geometry.OffsetValue
import app.gestures.FlingState
import app.gestures.ScrollScope
import app.graphics.Brush
import app.graphics.Path
import app.material.AnimateToLambda
import app.material.NoOpDisposable
import app.math.Ranges
import app.node.LayoutNodeDrawScope
import kotlin.jvm.internal.Lambda

/**
 * amount means something different per kind: a play-time divisor, a clamp bound, a horizontal
 * offset or an animation target.
 */
class AnimationLambda(val amount: Float, val first: Any?, val second: Any?, val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Same fields with the first two parameters swapped, so callers can pass the object before the
     * float.
     */
    constructor(first: Any?, amount: Float, second: Any?, kind: Int) : this(amount, first, second, kind)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        var clamped = 0.0f
        when (kind) {
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val state = first as FlingState
                // Long.MIN_VALUE marks a fling with no frame yet; taking the current time makes
                // the first frame's elapsed time zero instead of an enormous span.
                if (state.lastFrameTime == Long.MIN_VALUE) {
                    state.lastFrameTime = frameTimeNanos
                }
                val currentValue = state.value
                val valueVector = AnimationVector1D(currentValue)
                val zeroVector = FlingState.ZeroVector
                val playTimeNanos: Long
                // A zero amount cannot divide elapsed time, so the spec's full duration is used
                // instead, which moves the fling to its end in a single frame.
                if (amount == 0.0f) {
                    val startVector = AnimationVector1D(currentValue)
                    val startVelocity = state.velocity
                    playTimeNanos = state.spec.getDurationNanos(startVector, zeroVector, startVelocity)
                } else {
                    // Elapsed time is divided by amount; for example, 16,000,000 ns since the last
                    // frame with amount 2 gives a play time of 8,000,000 ns.
                    playTimeNanos = UiHelpers.roundToLong((frameTimeNanos - state.lastFrameTime) / amount)
                }
                val velocity = state.velocity
                val newValue =
                    (state.spec.getValueFromNanos(playTimeNanos, valueVector, zeroVector, velocity) as AnimationVector1D).value
                val previousVelocity = state.velocity
                state.velocity =
                    state.spec.getVelocityFromNanos(playTimeNanos, valueVector, zeroVector, previousVelocity) as AnimationVector1D
                state.lastFrameTime = frameTimeNanos
                // The callback receives the old value minus the new one, so a move from 40 to 30
                // reports 10.
                val delta = state.value - newValue
                state.value = newValue
                (second as Function1<Any?, Any?>).invoke(delta)
                return unit
            }
            2 -> {
                val animationScope = p1 as AnimationScope
                // A positive amount is an upper bound and a negative one a lower bound; with zero,
                // clamped stays 0.
                if (amount > 0.0f) {
                    clamped = Ranges.coerceAtMost((animationScope.valueState.value as Number).toFloat(), amount)
                } else if (amount < 0.0f) {
                    clamped = Ranges.coerceAtLeast((animationScope.valueState.value as Number).toFloat(), amount)
                }
                val consumed = first as kotlin.jvm.internal.u_2
                val delta = clamped - consumed.x
                // Cancels when the scroll consumes less than requested or when the clamp cut the
                // value. Example: amount 100, animated value 120, consumed 80 gives clamped 100
                // and delta 20, and the clamp alone forces the cancel.
                if (delta != (second as ScrollScope).scrollBy(delta) ||
                    clamped != (animationScope.valueState.value as Number).toFloat()
                ) {
                    animationScope.cancelAnimation()
                }
                consumed.x += delta
                return unit
            }
            3 -> {
                val drawScope = p1 as LayoutNodeDrawScope
                drawScope.drawContent()
                val path = first as Path
                val brush = second as Brush
                val drawContext = drawScope.canvasScope.drawContext
                val previousSize = drawContext.getSize()
                // Save and restore bracket the translate and the rotate so that they affect only
                // this path.
                drawContext.canvas().save()
                val transform = drawContext.transform
                transform.translate(amount, 0.0f)
                transform.rotate(OffsetValue.Zero, 45.0f)
                DrawScopes.drawPath(drawScope, path, brush)
                drawContext.canvas().restore()
                drawContext.setSize(previousSize)
                return unit
            }
            else -> {
                val effectScope = p1 as DisposableEffectScope
                val animatable = first as Animatable
                // Launches only when the value differs from the target, so a restarted effect with
                // an unchanged target starts no animation.
                if ((animatable.valueState.value as Number).toFloat() != amount) {
                    Builders.launch(second as CoroutineScope, null, 0, AnimateToLambda(animatable, amount, null), 3)
                }
                return NoOpDisposable()
            }
        }
    }
}
