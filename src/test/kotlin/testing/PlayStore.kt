package testing

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.PlayStore
import org.robolectric.Shadows.shadowOf

// The Play Store's billing service stand-in, as the service the billing client binds to.
fun installPlayStore(): PlayStore {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val store = PlayStore(app)
    val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
    shadowOf(app.packageManager).addServiceIfNotPresent(service)
    shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
    shadowOf(app).setComponentNameAndServiceForBindService(service, store)
    return store
}
