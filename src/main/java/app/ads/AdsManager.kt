package app.ads

// The ads manager's other names in the code: ads.Marker is its type, ads.PurchaseRequestState its class.
typealias AdsManager = ads.Marker

typealias AdsManagerImpl = ads.PurchaseRequestState
