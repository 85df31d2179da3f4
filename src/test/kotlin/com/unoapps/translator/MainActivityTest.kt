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
    fun startOpensOnTheSplash() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Translator").assertIsDisplayed()
    }
}
