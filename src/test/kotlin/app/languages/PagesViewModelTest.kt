package app.languages

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageDao
import app.model.ScreenRoute
import app.models.ModelManager
import app.navigation.NavigationEvent
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.goOnline
import testing.ViewModels
import testing.runWithMainLooper
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PagesViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val effects = mutableListOf<Model>()

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun viewModel(route: ScreenRoute): PagesViewModel {
        val viewModel = viewModels.add(koin.get<PagesViewModel> { parametersOf(route) })
        viewModels.scope.launch { viewModel.events.collect { effects += it } }
        waitUntil { !viewModel.state.value.loadingPage }
        return viewModel
    }

    private fun PagesViewModel.request(code: String) = state.value.all.single { it.language.code == code }

    @Test
    fun theListHasTheRecentsThenAllWithTheSelectionAndTheModels() {
        runWithMainLooper { koin.get<LanguageRepository>().saveRecentLanguage(Language("fr", "French")) }
        val viewModel = viewModel(ScreenRoute.TARGET_SELECTION)
        val state = viewModel.state.value
        assertEquals(listOf("fr"), state.recent.map { it.language.code })
        assertEquals(59, state.all.size)
        assertEquals("English", state.all.first().language.name)
        assertTrue(state.all.first().installed)
        assertTrue(viewModel.request("es").selected)
        assertFalse(viewModel.request("es").installed)
    }

    @Test
    fun aFilterNarrowsTheListAndMayMatchNothing() {
        val viewModel = viewModel(ScreenRoute.SOURCE_SELECTION)
        viewModel.send(QueryInput("spa"))
        waitUntil { viewModel.state.value.all.size == 1 }
        assertEquals("Spanish", viewModel.state.value.all.single().language.name)
        viewModel.send(QueryInput("xyz"))
        waitUntil { viewModel.state.value.all.isEmpty() }
        assertTrue(viewModel.state.value.recent.isEmpty())
    }

    @Test
    fun aChosenLanguageIsKeptAndAddedToTheRecents() {
        val target = viewModel(ScreenRoute.TARGET_SELECTION)
        target.send(SelectLanguage(Language("fr", "French")))
        waitUntil { effects.isNotEmpty() }
        assertEquals(NavigationEvent.Back, (effects.single() as NavigateModel).destination)
        val source = viewModel(ScreenRoute.SOURCE_SELECTION)
        source.send(SelectLanguage(null))
        waitUntil { effects.size == 2 }
        val languages = runWithMainLooper { koin.get<LanguageRepository>().loadLanguageState(false) }
        assertEquals("fr", languages.target.code)
        assertNull(languages.source)
        assertEquals("target", "fr", ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("language", Context.MODE_PRIVATE).getString("target", null))
        assertEquals(listOf("fr"), runWithMainLooper { koin.get<LanguageDao>().selectRecents() }.map { it.langCode })
    }

    @Test
    fun recentsKeepTheLastTen() {
        val languages = koin.get<LanguageRepository>()
        val codes = listOf("de", "fr", "it", "nl", "pl", "pt", "ru", "sv", "tr", "uk", "ja", "ko")
        runWithMainLooper { codes.forEach { languages.saveRecentLanguage(Language(it, it)) } }
        assertEquals(codes.reversed().take(10), runWithMainLooper { koin.get<LanguageDao>().selectRecents() }.map { it.langCode })
    }

    @Test
    fun modelsDownloadStopAndDeleteAfterTheirConfirmation() {
        val viewModel = viewModel(ScreenRoute.TARGET_SELECTION)
        // offline: the no-connection screen instead
        viewModel.send(LoadModel(viewModel.request("es")))
        viewModel.send(ConfirmLoadModel.INSTANCE)
        waitUntil { effects.isNotEmpty() }
        assertEquals(NavigationEvent.NoConnection, (effects.single() as NavigateModel).destination)

        goOnline()
        viewModel.send(LoadModel(viewModel.request("es")))
        waitUntil { viewModel.state.value.loadConfirmation != null }
        viewModel.send(ConfirmLoadModel.INSTANCE)
        waitUntil { viewModel.request("es").installing }
        viewModel.send(CancelLoadingModel(Language("es", "Spanish")))
        waitUntil { viewModel.state.value.stopLoadingConfirmation != null }
        viewModel.send(ConfirmStopLoadingModel.INSTANCE)
        waitUntil { !viewModel.request("es").installing }
        Thread.sleep(400)
        assertFalse(runWithMainLooper { ModelManager().isModelDownloaded("es") })

        viewModel.send(LoadModel(viewModel.request("es")))
        viewModel.send(ConfirmLoadModel.INSTANCE)
        waitUntil { viewModel.request("es").installed }
        viewModel.send(DeleteModel(Language("es", "Spanish")))
        viewModel.send(ConfirmDeleteModel.INSTANCE)
        waitUntil { !viewModel.request("es").installed }
        assertEquals(1, effects.size)

        // no model for French: its own message
        viewModel.send(LoadModel(viewModel.request("fr")))
        waitUntil { viewModel.state.value.loadConfirmation != null }
        viewModel.send(ConfirmLoadModel.INSTANCE)
        waitUntil { effects.size == 2 }
        assertEquals(DownloadingModel.INSTANCE, effects[1])
    }
}
