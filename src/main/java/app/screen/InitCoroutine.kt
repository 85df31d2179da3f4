package app.screen

import kotlinx.coroutines.CoroutineScope

class InitCoroutine(host: TranslatorStateHolder) : suspend CoroutineScope.() -> Unit {

    private val host: TranslatorStateHolder = host

    override suspend fun invoke(scope: CoroutineScope) {
        host.updateState(ScreenStateReducer(host, 3))
        app.camera.ui.S_2.R(host.connectivity.onlineChanges, InitCollector(host))
    }
}
