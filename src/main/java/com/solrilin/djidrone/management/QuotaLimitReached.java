/*
 * Defines an analytics event named "quota_limit_reach" whose parameter map ties the key "type" to
 * the given limit type.
 */
package com.solrilin.djidrone.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.Maps;
import unnamed.Tuples;

@Keep
public final class QuotaLimitReached extends AnalyticsEvent {
    public QuotaLimitReached(String limitType) {
        super("quota_limit_reach", Maps.mapOf(Tuples.to("type", limitType)), null, null, null, null, null, null, null, 508, null);
    }
}
