/*
 * Converts the onboarding flags into a map with the key listen_and_read.
 */
@file:JvmName("CompleteOnboardingsKt")

package com.dorbelia.core.models

fun CompleteOnboardings.toDataMap() = mapOf(
    "listen_and_read" to listenAndRead
)
