/*
 * Constant web page links for the privacy policy, terms of use and FAQ pages.
 */
@file:JvmName("AppManagerKt")

package com.solrilin.djidrone.management

const val PRIVACY_POLICY = "https://app-vendor.example/privacy-policy/"
const val TERM_AND_CONDITIONS = "https://app-vendor.example/terms-of-use/"
const val FAQs = "https://app-vendor.example/faq/"
