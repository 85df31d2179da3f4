package com.unoapps.translator.core.history

import androidx.room.Database
import androidx.room.RoomDatabase
import app.history.HistoryDao
import app.history.HistoryDaoImpl

@Database(entities = [HistoryEntity::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {
    private val dao by lazy { HistoryDaoImpl(this) }

    fun historyDao(): HistoryDao = dao
}
