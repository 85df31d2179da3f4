/*
 * Turns each chat settings event into a new screen state through setState, starting from
 * IdleState. The generic handle entry casts its argument to ChatEvent, so any other type throws.
 * Events that match none of the checks in handleEvent leave the state unchanged.
 */
package app.chat.ui

import api.ApiClient
import base.EventViewModel
import dialog.ClearedDialog
import dialog.InfoDialog
import dialog.OptionsDialog
import dialog.ResultDialog
import network.NetworkMonitor
import repository.ChatRepository
import settings.Preferences

/** Handles [ChatEvent]s of the chat settings screen and publishes the resulting state. */
class ChatEventHandler(
    val apiClient: ApiClient,
    val chatRepository: ChatRepository,
    val preferences: Preferences,
    val networkMonitor: NetworkMonitor
) : EventViewModel() {

    override suspend fun handle(event: Any?): Any? {
        return handleEvent(event as ChatEvent)
    }

    override fun initialState(): Any? {
        return IdleState
    }

    suspend fun handleEvent(event: ChatEvent) {
        if (event == OptionsDialogRequested) {
            setState(DialogState(OptionsDialog()))
            return
        }
        if (event == InfoDialogRequested) {
            setState(DialogState(InfoDialog))
            return
        }
        if (event != ClearChatRequested) {
            if (event == AccessCheckRequested) {
                // Access is denied only when preferences are off and the network is unavailable;
                // either one being true grants it.
                setState(if (!preferences.isEnabled() && !networkMonitor.isAvailable()) AccessDeniedState else AccessGrantedState)
                return
            }
            if (event is TextSubmitted) {
                val result = apiClient.request(event.text)
                setState(DialogState(ResultDialog(result)))
            }
            return
        }
        // If clear throws, no dialog state is set.
        chatRepository.clear("chat")
        setState(DialogState(ClearedDialog(null)))
    }
}
