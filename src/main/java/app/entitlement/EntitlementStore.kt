package app.entitlement

import android.content.Context
import app.network.Connectivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

// The tier the user has paid for, kept across starts, and whether the device is online.
class EntitlementStore(private val connectivity: Connectivity, context: Context, private val settings: SettingsRepository) {
    private val prefs = context.getSharedPreferences("entitlement", Context.MODE_PRIVATE)
    private val tier = MutableStateFlow(Tier.valueOf(prefs.getString(TIER, null) ?: Tier.NONE.name))
    val tierFlow: StateFlow<Tier> = tier

    // Whether the device is online.
    fun isConnected(): Boolean = connectivity.isOnline()

    fun getTier(): Tier = tier.value

    fun applyTier(newTier: Tier) {
        prefs.edit().putString(TIER, newTier.name).apply()
        tier.value = newTier
        settings.setPremium(newTier.isPremium)
    }

    fun downgradeToNone() = applyTier(Tier.NONE)

    companion object {
        const val TIER = "tier"
    }
}
