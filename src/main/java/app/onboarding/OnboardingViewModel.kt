package app.onboarding

import app.base.BaseViewModel
import app.data.ConsentStore
import app.navigation.MainRoute

class OnboardingViewModel(val consentStore: ConsentStore) :
    BaseViewModel<OnboardingEvent, OnboardingState, OnboardingEffect>() {

    override suspend fun requestConsent(event: OnboardingEvent) {
        if (event != OnboardingEvent.Finish) {
            return
        }
        consentStore.setOnboardingCompleted()
        sendEffect(OnboardingEffect.Navigate(MainRoute(true)))
    }

    override fun initialState(): OnboardingState = OnboardingState
}
