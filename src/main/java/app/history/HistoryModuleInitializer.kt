package app.history

import androidx.room.Room
import com.unoapps.translator.core.history.HistoryDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

// The kept translations: their database, and the history and favourites stores over it.
object HistoryModuleInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { Room.databaseBuilder(androidContext(), HistoryDatabase::class.java, "history").build() }
        module.single { get<HistoryDatabase>().historyDao() }
        module.single { HistoryStore(get(), get()) } bind HistoryDataSource::class
        module.single { FavoritesStore(get(), get()) } bind FavoritesDataSource::class
    }
}
