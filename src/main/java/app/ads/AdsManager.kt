package app.ads

// The ads manager under this package too, where the onboarding screen takes it from: ads.AdsManager is its type, ads.AdsManagerImpl its class.
typealias AdsManager = ads.AdsManager

typealias AdsManagerImpl = ads.AdsManagerImpl
