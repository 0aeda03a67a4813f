package com.android.billingclient.api

/** Test-only access to the Play account behind the billing stand-in. */
object TestPlayAccount {
    fun setPaid(paid: Boolean) {
        PlayAccount.paid = paid
        if (!paid) PlayAccount.owned.clear()
    }
}
