/*
 * Creates a Mutex through MutexImpl. It starts locked when locked is true and is unlocked by
 * default.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl

private val lockFailToken = BracketedSymbol("LOCK_FAIL")
private val unlockFailToken = BracketedSymbol("UNLOCK_FAIL")
private val lockedToken = BracketedSymbol("LOCKED")
private val unlockedToken = BracketedSymbol("UNLOCKED")
private val lockedState = TokenState(lockedToken)
private val unlockedState = TokenState(unlockedToken)

/**
 * Callers see only the Mutex interface.
 */
fun Mutex(locked: Boolean = false): Mutex {
    return MutexImpl(locked)
}
