package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

// A screen of the navigation graph; popToMain clears the back stack down to the main screen.
sealed class Destination(val route: String, val popToMain: Boolean = false)

class MainRoute(popToMain: Boolean) : Destination("main", popToMain)

// The language picker, for the source or the target language.
class LanguageDestination(isSource: Boolean) : Destination("languageSelect?isSource=$isSource")

data object HistoryDestination : Destination("history")

// The main screen, with what lay over it dropped.
data object DefaultDestination : Destination("main", popToMain = true)

data object PremiumDestination : Destination("paywall")

// A new conversation, and the camera of the photo translation.
data object ChatDestination : Destination("chat")

data object CameraDestination : Destination("camera")

// A kept translation opened in the translator.
class TranslationDestination(id: Int, showAutoDetected: Boolean) : Destination("translator?id=$id&showAutoDetected=$showAutoDetected")

// A text shown on the whole screen.
class FullscreenEvent(text: String) : Destination("fullscreen?text=${Uri.encode(text)}")

fun navigate(navController: NavController, destination: Destination) {
    navController.navigate(destination.route, destination.navOptions())
}

fun Destination.navOptions(): NavOptionsBuilder.() -> Unit = {
    if (popToMain) {
        popUpTo("main") { inclusive = true }
    }
}

// The saved conversations.
data object ChatHistoryDestination : Destination("chatHistory")
