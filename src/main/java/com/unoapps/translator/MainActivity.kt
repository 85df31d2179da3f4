package com.unoapps.translator

import ads.AdsManagerImpl
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.photo.capture.AppNavHost
import app.theme.AppTheme
import org.koin.android.ext.android.inject

class MainActivity : ComponentActivity() {
    private val adsManager: AdsManagerImpl by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsManager.gatherConsent(this)
        setContent {
            AppTheme {
                AppNavHost()
            }
        }
    }
}
