package app.consent

interface ConsentSource {
    // Whether the user keeps translation on the device (offline mode).
    fun isActive(): Boolean

    // Whether the user went through onboarding and its consent.
    fun isGranted(): Boolean
}
