package com.unoapps.translator.core.language

import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.LanguageDao
import app.model.LanguageDaoImpl

@Database(entities = [RecentLanguage::class], version = 1, exportSchema = false)
abstract class RecentLangDatabase : RoomDatabase() {
    private val dao by lazy { LanguageDaoImpl(this) }

    fun languageDao(): LanguageDao = dao
}
