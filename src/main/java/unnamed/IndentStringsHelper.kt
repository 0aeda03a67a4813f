/*
 * Open subclass of the Kotlin standard library's string indentation helper class.
 */
package unnamed

import kotlin.text.StringsKt__IndentKt

open class IndentStringsHelper : StringsKt__IndentKt()
