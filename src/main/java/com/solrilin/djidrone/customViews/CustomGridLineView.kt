package com.solrilin.djidrone.customViews

/**
 * Class Constant represent for Grid Line style
 */
private const val DISABLED = 0
/**
 * File-private, so only code in this file can use these defaults.
 */
private const val DEFAULT_LINE_WIDTH = 1
private const val DEFAULT_NUM_LINES = 4
