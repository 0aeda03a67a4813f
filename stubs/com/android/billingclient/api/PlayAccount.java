// Stand-in for the Google Play account behind billing (Play Billing is not served by Maven Central).
// The account has paid for nothing. Its state is package-private: only test code placed in this
// package may mark it as having paid.
package com.android.billingclient.api;

final class PlayAccount {
    /** Set only by tests: the next purchase flow completes paid and the purchase stays owned. */
    static volatile boolean paid = false;
    /** Purchases this account owns (filled only by a paid flow). */
    static final java.util.List<Purchase> owned = new java.util.concurrent.CopyOnWriteArrayList<>();

    private PlayAccount() {
    }
}
