/*
 * Implementation of Callback that adds no members of its own.
 */
package com.solrilin.djidrone.ui.drone

import unnamed.Callback

class EmptyCallback : Callback
