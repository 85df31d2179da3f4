package app.billing

import app.entitlement.Tier

// How a purchase ended.
sealed class PurchaseStatus

typealias PurchaseEvent = PurchaseStatus

data object UserCancelled : PurchaseStatus()

data class ErrorResult(@JvmField val code: Int) : PurchaseStatus()

data class PurchaseStatusUpdate(val tier: Tier) : PurchaseStatus()
