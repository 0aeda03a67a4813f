package com.solrilin.djidrone.ui.setting

/** The languages the language dialog offers: the locale code saved and the label shown. */
enum class Language(val code: String, val label: String) {
    ENGLISH("en", "English"),
    SPANISH("es", "Español"),
    PORTUGUESE("pt", "Português"),
}
