package com.unoapps.translator.core.history

import androidx.room.Entity
import androidx.room.PrimaryKey

// A kept translation; languages by code. A favourite hidden from the history stays in the favourites.
@Entity
data class HistoryEntity(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val timestamp: Long,
    @JvmField val sourceLang: String,
    @JvmField val targetLang: String,
    @JvmField val sourceText: String,
    @JvmField val translatedText: String,
    @JvmField val autoDetected: Boolean,
    @JvmField val favorite: Boolean,
    @JvmField val historyHidden: Boolean,
)
