package com.unoapps.translator.core.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

// A kept conversation. A favourite taken out of the history stays among the favourites.
@Entity
data class ChatEntity(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val favorite: Boolean,
    @JvmField val historyHidden: Boolean,
)
