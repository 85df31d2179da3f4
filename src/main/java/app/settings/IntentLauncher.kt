package app.settings

import android.app.Activity

// Starts the screens' outside intents (share, mail, store page) from the activity.
class IntentLauncher(@JvmField val activity: Activity)
