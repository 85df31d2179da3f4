/*
 * Each call builds a fresh ComposeView for the given context and sets its layer type before
 * returning it.
 */
package app.ads.compose

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView

object ComposeViewFactory : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val view: View = ComposeView(context)
        // Software layer
        view.setLayerType(1, null)

        return view
    }
}
