package app.onboarding

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.test.core.app.ApplicationProvider
import app.data.ConsentStore
import app.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun finishOnTheLastPageCompletesOnboardingAndOpensMain() {
        val requests = mutableListOf<Pair<String, NavOptionsBuilder.() -> Unit>>()
        compose.setContent { AppTheme { OnboardingScreen(navigateToRoute = { route, options -> requests += route to options }) } }

        compose.onNodeWithText("Translate any text").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Talk with anyone").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Translate photos").assertExists()
        assertTrue(requests.isEmpty())
        compose.onNodeWithText("Get started").performClick()
        compose.waitForIdle()

        assertEquals(listOf("main"), requests.map { it.first })
        val options = navOptions(requests.single().second)
        assertEquals("onboarding", options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
        assertTrue(ConsentStore(ApplicationProvider.getApplicationContext<Context>()).isOnboardingCompleted())
    }
}
