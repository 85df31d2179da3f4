package app.premium

import androidx.navigation.NavOptionsBuilder

// Removes the premium launch screen, itself included, from the back stack.
val popUpToPremiumLaunch: NavOptionsBuilder.() -> Unit = {
    popUpTo("premiumLaunch") { inclusive = true }
}
