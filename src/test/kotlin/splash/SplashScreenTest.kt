package splash

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.data.ConsentStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun stopApp() = stopKoin()

    private fun routeAfterTimeout(): List<String> {
        val routes = mutableListOf<String>()
        compose.mainClock.autoAdvance = false
        compose.setContent { SplashScreen(navigateToRoute = { route, _ -> routes += route }) }
        compose.mainClock.advanceTimeBy(4_000)
        assertEquals(emptyList<String>(), routes)
        // no app-open ad loads, so the splash ends at its first timeout
        compose.mainClock.advanceTimeBy(1_500)
        return routes
    }

    @Test
    fun firstLaunchGoesToOnboarding() {
        assertEquals(listOf("onboarding"), routeAfterTimeout())
    }

    @Test
    fun laterLaunchGoesToMain() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("consent", Context.MODE_PRIVATE)
            .edit().putBoolean(ConsentStore.ONBOARDING_COMPLETED, true).commit()
        assertEquals(listOf("main"), routeAfterTimeout())
    }
}
