/*
 * Configures the Freshchat SDK in the constructor from an app id, API key and domain, then sends
 * tagged messages and opens tag-filtered conversation lists. Both actions use the SDK's static
 * methods with the application context, not the stored instance.
 */
package unnamed

import android.content.Context
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatMessage

open class FreshchatWrapper(
        protected val applicationContext: Context,
        val appId: String,
        val apiKey: String,
        val domain: String
) {
    val freshchat: Freshchat

    init {
        val freshChat = Freshchat.getInstance(applicationContext)
        val freshChatConfig = FreshchatConfig(appId, apiKey)
        freshChatConfig.domain = domain;
        freshChatConfig.isCameraCaptureEnabled = true
        freshChatConfig.isGallerySelectionEnabled = true
        freshChatConfig.isResponseExpectationEnabled = true

        // Init comes last so the domain and the camera, gallery and response-expectation flags are
        // already set on the config it receives.
        freshChat.init(freshChatConfig)

        freshchat = freshChat;
    }

    fun sendTagMessage(topicTag: String, message: String) {
        val freshChatMessage = FreshchatMessage()
        freshChatMessage.setTag(topicTag).message = message
        Freshchat.sendMessage(  applicationContext, freshChatMessage)
    }

    /**
     * topicTitle becomes the title Freshchat shows over the conversations filtered by filterTag.
     */
    fun showFilteredConversations(topicTitle: String, filterTag: List<String>){
        val conversationOptions = ConversationOptions()
                .filterByTags(
                        filterTag,
                        topicTitle
                )
        Freshchat.showConversations(applicationContext, conversationOptions)
    }
}
