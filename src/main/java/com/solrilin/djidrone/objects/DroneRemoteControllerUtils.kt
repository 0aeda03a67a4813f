/*
 * Returns the ButtonTag whose tag equals the short, or null if none matches.
 */
package com.solrilin.djidrone.objects

fun getButtonTagFromShort(shortVal: Short)= ButtonTag.values().find { it.valueTag == shortVal.toInt()}
