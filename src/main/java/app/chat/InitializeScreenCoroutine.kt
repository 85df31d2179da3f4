/*
 * Registers the repository for BottomBarAdUnit before any event is handled, then hands each event
 * from the view model's effects flow to MessageEffectCollector.
 */
package app.chat

import adplacement.register
import ads.BottomBarAdUnit
import ads.AdsManager
import kotlinx.coroutines.flow.collectLatest
import languages.LanguagesView
import navigation.Destination

suspend fun InitializeScreenCoroutine(
    repository: AdsManager,
    source: SpeechViewModel,
    onResult: (Destination) -> Unit,
    messenger: LanguagesView,
    query: String,
    loadingState: z0.e0_2<Boolean>,
    errorState: z0.e0_2<Boolean>
) {
    register(repository, BottomBarAdUnit)
    val effects = source.effects
    // collectLatest cancels a handler that is still running, such as a pulse waiting in its delay,
    // when a newer event arrives; this call stays suspended while the flow keeps emitting.
    effects.collectLatest { event ->
        MessageEffectCollector(event, onResult, messenger, query, loadingState, errorState)
    }
}
