package com.unoapps.translator.core.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

// One message of a conversation: what a person said (source is the Member's name) and its translation;
// languages by code.
@Entity
data class MessageEntity(
    @JvmField @PrimaryKey(autoGenerate = true) val messageId: Int,
    @JvmField val chatId: Int,
    @JvmField val source: String,
    @JvmField val sourceLang: String,
    @JvmField val targetLang: String,
    @JvmField val sourceText: String,
    @JvmField val translatedText: String,
    @JvmField val timestamp: Long,
)
