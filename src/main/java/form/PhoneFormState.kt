package form

/** The phone number typed into a form and the calling code of its country. */
class PhoneFormState {
    var phoneNumber: String = ""
    var countryCode: String = ""
}
