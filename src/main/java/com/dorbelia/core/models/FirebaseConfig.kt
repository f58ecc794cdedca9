/*
 * Builds one region's Firebase settings from a ProjectId, deriving the API key, storage bucket and
 * app ID from it unless a caller passes them explicitly. The bucket is the project's id followed
 * by ".appspot.com". The app ID choice also reads the top-level isDorbelia flag when the object is
 * constructed.
 */
package com.dorbelia.core.models

import config.ProjectId

data class FirebaseConfig(
    val projectId: ProjectId,
    val apiKey: String =
        when (projectId) {
            /**
             * This when has no else branch, so a new ProjectId constant needs its own key here
             * before the code compiles, while appId lets it fall to else.
             */
            ProjectId.SANDBOX -> ""
            ProjectId.US -> "YOUR_API_KEY_US"
            ProjectId.EU -> "YOUR_API_KEY_EU"
            ProjectId.IN -> "YOUR_API_KEY_IN"
            ProjectId.CA -> "YOUR_API_KEY_CA"
            ProjectId.AU -> "YOUR_API_KEY_AU"
            ProjectId.BR -> "YOUR_API_KEY_BR"
            ProjectId.FR -> "YOUR_API_KEY_FR"
            ProjectId.MX -> "YOUR_API_KEY_MX"
            ProjectId.GB -> "YOUR_API_KEY_GB"
            ProjectId.UK -> "YOUR_API_KEY_UK"
        },
    val storageBucket: String = "${projectId.id}.appspot.com",
    val appId: String =
        when (projectId) {
            // isDorbelia picks the first or second ID of each pair. SANDBOX and any unlisted
            // constant fall to else.
            ProjectId.US -> if (isDorbelia) "YOUR_APP_ID_US" else "YOUR_APP_ID_US_ALT"
            ProjectId.EU -> if (isDorbelia) "YOUR_APP_ID_EU" else "YOUR_APP_ID_EU_ALT"
            ProjectId.IN -> if (isDorbelia) "YOUR_APP_ID_IN" else "YOUR_APP_ID_IN_ALT"
            ProjectId.CA -> if (isDorbelia) "YOUR_APP_ID_CA" else "YOUR_APP_ID_CA_ALT"
            ProjectId.AU -> if (isDorbelia) "YOUR_APP_ID_AU" else "YOUR_APP_ID_AU_ALT"
            ProjectId.BR -> if (isDorbelia) "YOUR_APP_ID_BR" else "YOUR_APP_ID_BR_ALT"
            ProjectId.FR -> if (isDorbelia) "YOUR_APP_ID_FR" else "YOUR_APP_ID_FR_ALT"
            ProjectId.MX -> if (isDorbelia) "YOUR_APP_ID_MX" else "YOUR_APP_ID_MX_ALT"
            ProjectId.GB -> if (isDorbelia) "YOUR_APP_ID_GB" else "YOUR_APP_ID_GB_ALT"
            ProjectId.UK -> if (isDorbelia) "YOUR_APP_ID_UK" else "YOUR_APP_ID_UK_ALT"
            else -> ""
        }
)
