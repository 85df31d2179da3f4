package app.data

import android.content.Context

// Whether the user went through onboarding (and its consent), kept across starts.
class ConsentStore(context: Context) {
    private val prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE)

    fun isOnboardingCompleted(): Boolean = prefs.getBoolean(ONBOARDING_COMPLETED, false)

    fun setOnboardingCompleted() {
        prefs.edit().putBoolean(ONBOARDING_COMPLETED, true).apply()
    }

    companion object {
        const val ONBOARDING_COMPLETED = "onboardingCompleted"
    }
}
