/*
 * Wraps a whole-input match as a MatchResult, or null, and turns a group's start and end into an
 * end-exclusive range.
 */
package unnamed

import java.util.regex.Matcher
import kotlin.text.MatcherMatchResult

private fun matchEntireOrNull(matcher: Matcher, input: CharSequence): MatchResult? =
    if (matcher.matches()) MatcherMatchResult(matcher, input) else null

private fun java.util.regex.MatchResult.groupRangeOrNull(groupIndex: Int): IntRange =
    start(groupIndex) until end(groupIndex)
