package app.network

import app.history.HistoryDataSource
import app.models.ModelNotDownloadedException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.TranslateServer
import testing.goOnline
import testing.runWithMainLooper
import testing.downloadModel

@RunWith(RobolectricTestRunner::class)
class SessionFetcherTest {
    private val server = TranslateServer()
    private val koin get() = GlobalContext.get()

    @Before
    fun pointAtServer() = koin.setProperty(TRANSLATE_URL, server.url())

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    @Test
    fun onlineTranslationIsKeptInTheHistory() = runWithMainLooper {
        goOnline()
        val translation = koin.get<TextTranslator>().translate("The house is big.", true, null)
        assertEquals("La casa es grande.", translation.translatedText)
        assertTrue(translation.id > 0)
        assertEquals(translation, koin.get<HistoryDataSource>().findById(translation.id))
    }

    @Test
    fun offlineTranslationRunsOnTheDeviceBetweenDownloadedModels() = runWithMainLooper {
        // no network: the on-device path, which needs the Spanish model
        val translator = koin.get<TextTranslator>()
        try {
            translator.translate("The house is big.", false, null)
            throw AssertionError("translated without the Spanish model")
        } catch (expected: ModelNotDownloadedException) {
            assertEquals("Spanish", expected.detail)
        }
        downloadModel("es")
        val translation = translator.translate("The house is big.", false, null)
        assertEquals("La casa es grande.", translation.translatedText)
        assertEquals(0, translation.id)
    }
}
