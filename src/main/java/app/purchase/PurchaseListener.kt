package app.purchase

// Told when the store's purchase screen is put over the app.
interface PurchaseListener {
    var billingFlowLaunched: Boolean
}
