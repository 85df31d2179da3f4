package app.consent

interface ConsentSource {
    // Whether the user keeps translation on the device (offline mode).
    fun isActive(): Boolean
}
