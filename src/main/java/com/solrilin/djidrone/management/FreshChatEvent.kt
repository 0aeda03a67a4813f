/*
 * Shared string keys for a chat feature: a message-sent event name, a topic title and a topic tag.
 */
package com.solrilin.djidrone.management

const val FCEventMessageSent = "FCEventMessageSent"
val TOPIC_TITLE = "DJI Flycam"
val CHAT_TOPIC_TAG = "dji_flycam"
