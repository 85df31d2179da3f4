package com.unoapps.translator

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun firstStartGoesFromTheSplashToOnboarding() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Translator").assertIsDisplayed()
        // no app-open ad loads: the splash ends at its timeout
        compose.mainClock.advanceTimeBy(5_100)
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Translate any text").assertIsDisplayed()
        compose.onNodeWithText("Translator").assertDoesNotExist()
    }
}
