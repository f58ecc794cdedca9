package com.dorbelia.core.models

/** One member's row in a group's stats: time read and stars in the period, names, streak. */
data class RtdbGroupStatsPerson(
    val uid: String,
    val secondsRead: Long,
    val stars: Int,
    // Both names may arrive encrypted; CryptoDataStore.decryptPersonNames decrypts them.
    val name: String = "",
    val displayName: String = "",
    val dayStreak: Int = 0,
)
