package com.solrilin.djidrone.customViews

/**
 * Thresholds on a 0..100 progress scale; completion at 95 sits below the maximum of 100.
 */
private const val SLIDE_START_THRESHOLD = 0
private const val SLIDE_COMPLETE_THRESHOLD = 95
private const val SLIDE_MAX_THRESHOLD = 100
