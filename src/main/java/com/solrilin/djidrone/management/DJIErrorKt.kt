/*
 * Integer error code constants named for missing GPS signal, account login and camera overheat.
 */
@file:JvmName("DJIErrorKt")

package com.solrilin.djidrone.management

const val ERROR_CODE_NO_SIGNAL_GPS = 7001
const val ERROR_CODE_ACCOUNT_LOGIN = 7000
const val ERROR_CODE_CAMERA_OVERHEAT = 7002
