package app.history2

import app.history.HistoryDataSource
import app.history.Translation
import app.history.formatTime
import app.model.Language
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.ViewModels
import testing.runWithMainLooper
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val koin get() = GlobalContext.get()
    private val viewModels = ViewModels()
    private val effects = mutableListOf<HistoryEvent>()

    @After
    fun stop() {
        viewModels.clear()
        stopKoin()
    }

    private fun keep(text: String, favorite: Boolean = false) = runWithMainLooper {
        koin.get<HistoryDataSource>().save(
            Translation(0, Language("en", "English"), Language("es", "Spanish"), false, text, "-", 1, formatTime(1), favorite, false),
        )
    }

    private fun viewModel(): HistoryViewModel {
        val viewModel = viewModels.add(koin.get<HistoryViewModel>())
        viewModels.scope.launch { viewModel.effects.collect { effects += it } }
        return viewModel
    }

    private fun HistoryViewModel.awaitCounts(history: Int, favorites: Int) =
        waitUntil { state.value.historyItemsCount == history && state.value.favoritesItemsCount == favorites }

    private fun find(id: Int) = runWithMainLooper { koin.get<HistoryDataSource>().findById(id) }

    @Test
    fun theTabsAreCountedAndAnEntryIsFavouritedAndUnfavourited() {
        val house = keep("the house")
        keep("the dog", favorite = true)
        val viewModel = viewModel()
        viewModel.awaitCounts(2, 1)
        viewModel.onEvent(Favorite(house))
        waitUntil { find(house.id)!!.favorite }
        viewModel.onEvent(Favorite(find(house.id)!!))
        waitUntil { !find(house.id)!!.favorite }
    }

    @Test
    fun deletingAfterConfirmationHidesAFavouriteAndDeletesTheRest() {
        val house = keep("the house", favorite = true)
        val dog = keep("the dog")
        val viewModel = viewModel()
        viewModel.awaitCounts(2, 1)
        viewModel.onEvent(Delete(dog))
        viewModel.onEvent(DenyDelete.instance)
        waitUntil { viewModel.state.value.deleteDialog == null }
        viewModel.onEvent(Delete(house))
        waitUntil { viewModel.state.value.deleteDialog == house }
        viewModel.onEvent(ConfirmDelete.instance)
        viewModel.awaitCounts(1, 1)
        assertTrue(find(house.id)!!.historyHidden)
        viewModel.onEvent(Delete(dog))
        viewModel.onEvent(ConfirmDelete.instance)
        viewModel.awaitCounts(0, 1)
        assertNull(find(dog.id))
        assertNull(viewModel.state.value.deleteDialog)
    }

    @Test
    fun inTheFavouritesDeletingUnfavouritesOrDeletesAHiddenEntry() {
        val house = keep("the house", favorite = true)
        val dog = keep("the dog", favorite = true)
        runWithMainLooper { koin.get<HistoryDataSource>().delete(dog) }
        val viewModel = viewModel()
        viewModel.onEvent(SelectTab(HistoryTab.FAVORITES))
        viewModel.awaitCounts(1, 2)
        for (translation in listOf(house, find(dog.id)!!)) {
            viewModel.onEvent(Delete(translation))
            viewModel.onEvent(ConfirmDelete.instance)
        }
        viewModel.awaitCounts(1, 0)
        assertEquals(false, find(house.id)!!.favorite)
        assertNull(find(dog.id))
    }

    @Test
    fun clearingAllAfterConfirmationEmptiesTheTab() {
        keep("the house", favorite = true)
        keep("the dog")
        val viewModel = viewModel()
        viewModel.awaitCounts(2, 1)
        viewModel.onEvent(ClearAll.instance)
        waitUntil { viewModel.state.value.clearAllDialog }
        viewModel.onEvent(DenyClearAll.instance)
        waitUntil { !viewModel.state.value.clearAllDialog }
        viewModel.onEvent(ClearAll.instance)
        viewModel.onEvent(ConfirmClearAll.instance)
        viewModel.awaitCounts(0, 1)
        assertEquals(false, viewModel.state.value.clearAllDialog)
    }

    @Test
    fun selectingAnEntryOpensItInTheTranslator() {
        val house = keep("the house")
        val viewModel = viewModel()
        viewModel.onEvent(Select(house))
        waitUntil { effects.isNotEmpty() }
        assertEquals("translator?id=${house.id}&showAutoDetected=false", (effects.single() as Navigate).destination.route)
    }
}
