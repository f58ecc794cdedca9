package countries

/** A country a phone number can belong to, with its calling code. */
enum class Country(val code: String) {
    Denmark("+45"),
    Norway("+47"),
    Finland("+358"),
    Germany("+49"),
    Sweden("+46"),
}

object Countries {
    /** The country as the phone form stores it. */
    @JvmStatic
    fun countryOf(country: Country): Country = country
}
