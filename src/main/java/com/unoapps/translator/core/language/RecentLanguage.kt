package com.unoapps.translator.core.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentLanguage(@PrimaryKey val langCode: String)
