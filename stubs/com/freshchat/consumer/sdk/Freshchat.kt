// Stand-in for the Freshchat chat SDK (not on Maven Central): no chat server. Sent messages are
// kept in memory and announced with the SDK's local "message sent" broadcast; conversations are
// only recorded as opened.
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
}

class FreshchatMessage {
    var tag: String? = null
        private set
    var message: String? = null

    fun setTag(tag: String): FreshchatMessage = apply { this.tag = tag }
}

class ConversationOptions {
    var tags: List<String> = emptyList()
        private set
    var filteredViewTitle: String? = null
        private set

    fun filterByTags(tags: List<String>, filteredViewTitle: String): ConversationOptions = apply {
        this.tags = tags
        this.filteredViewTitle = filteredViewTitle
    }
}

class Event(val eventName: EventName) {
    enum class EventName { FCEventMessageSent }
}

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        private const val ACTION_EVENTS = "com.freshchat.consumer.sdk.FreshchatEvents"
        private const val EXTRA_EVENT_NAME = "FRESHCHAT_EVENT_NAME"
        private val instance = Freshchat()

        val sentMessages = mutableListOf<FreshchatMessage>()
        var openedConversations: ConversationOptions? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun sendMessage(context: Context, message: FreshchatMessage) {
            // The message is only kept in memory and announced locally; the real SDK also delivers
            // it to the Freshchat server.
            sentMessages += message
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(ACTION_EVENTS).putExtra(EXTRA_EVENT_NAME, Event.EventName.FCEventMessageSent.name)
            )
        }

        @JvmStatic
        fun showConversations(context: Context, options: ConversationOptions) {
            // This only records the options; the real SDK opens its conversation screen.
            openedConversations = options
        }

        @JvmStatic
        fun getEventFromBundle(bundle: Bundle): Event? =
            bundle.getString(EXTRA_EVENT_NAME)
                ?.let { name -> Event.EventName.values().firstOrNull { it.name == name } }
                ?.let { Event(it) }
    }
}
