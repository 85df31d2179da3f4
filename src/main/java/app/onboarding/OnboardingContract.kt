package app.onboarding

import app.navigation.Destination

sealed interface OnboardingEvent {
    data object Finish : OnboardingEvent
}

data object OnboardingState

sealed interface OnboardingEffect {
    data class Navigate(val destination: Destination) : OnboardingEffect
}

data class PageItem(val imageRes: Int, val titleRes: Int, val descRes: Int)
