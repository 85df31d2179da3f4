/*
 * Handles onboarding events: only Finish has an effect. It stores the completed flag in
 * consentStore before emitting a Navigate effect to MainRoute(true), so the flag is saved before
 * navigation.
 */
package app.onboarding

import app.base.EventChannel
import app.data.ConsentStore
import app.navigation.MainRoute

class OnboardingViewModel(val consentStore: ConsentStore) :
    EventChannel<OnboardingState, OnboardingEvent, OnboardingEffect>() {

    override suspend fun handleEvent(event: OnboardingEvent) {
        if (event != OnboardingEvent.Finish) {
            return
        }
        consentStore.setOnboardingCompleted()
        sendEffect(OnboardingEffect.Navigate(MainRoute(true)))
    }

    override fun createInitialState(): OnboardingState = OnboardingState
}
