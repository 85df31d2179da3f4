package com.unoapps.translator

import android.app.Application
import core.CoreModules
import modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(*CoreModules.list, AppModules.primary, AppModules.secondary)
        }
    }
}
