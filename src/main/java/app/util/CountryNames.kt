package app.util

import com.dorbelia.core.models.Country
import java.util.Locale

/** The country's name in the device's language; empty for NotSupported. */
fun countryDisplayName(country: Country): String =
    if (country.code.isEmpty()) "" else Locale("", country.code.uppercase()).displayCountry
