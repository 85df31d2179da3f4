package testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.ConsentStore
import kotlinx.coroutines.CoroutineScope
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

// Onboarding done, and what [setUp] keeps, before the app starts.
fun returningUser(setUp: suspend CoroutineScope.() -> Unit) = object : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("consent", Context.MODE_PRIVATE)
                .edit().putBoolean(ConsentStore.ONBOARDING_COMPLETED, true).commit()
            runWithMainLooper(setUp)
            base.evaluate()
        }
    }
}
