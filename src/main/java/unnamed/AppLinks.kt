package unnamed

/** The library's default policy pages. */
object AppLinks {
    fun getPrivacyPolicyUrl() = "https://vendor.example/privacy-policy/"
    fun getTermsAndConditionsUrl() = "https://vendor.example/terms-of-use/"
}
