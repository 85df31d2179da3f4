package app.premium

// What the paywall sends to its view model.
abstract class PremiumUiEvent

data object OpenUrlClickEvent : PremiumUiEvent()
