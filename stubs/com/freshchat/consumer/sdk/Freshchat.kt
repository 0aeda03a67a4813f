// Stand-in for the Freshchat support-chat SDK (its service can't be reached here): it keeps the
// configuration, the messages sent and the conversation list last asked for, and shows no screen.
package com.freshchat.consumer.sdk

import android.content.Context
import android.os.Bundle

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

    fun filterByTags(tags: List<String>, title: String): ConversationOptions = apply {
        this.tags = tags
        filteredViewTitle = title
    }
}

class Event(val eventName: EventName) {
    enum class EventName { FCEventMessageSent, FCEventMessageReceived }
}

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        const val EVENT_NAME_KEY = "FRESHCHAT_EVENT_NAME"
        private val instance = Freshchat()

        /** Messages sent so far, oldest first. */
        val sentMessages = mutableListOf<FreshchatMessage>()

        /** The conversation list last asked for, or null. */
        var shownConversations: ConversationOptions? = null
            private set

        @JvmStatic fun getInstance(context: Context): Freshchat = instance

        @JvmStatic fun sendMessage(context: Context, message: FreshchatMessage) {
            sentMessages += message
        }

        @JvmStatic fun showConversations(context: Context, options: ConversationOptions) {
            shownConversations = options
        }

        @JvmStatic fun getEventFromBundle(bundle: Bundle): Event? =
            bundle.getString(EVENT_NAME_KEY)?.let { name ->
                Event.EventName.entries.firstOrNull { it.name == name }?.let { Event(it) }
            }
    }
}
