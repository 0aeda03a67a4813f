package dji.ux.beta.core.widget.connection

import dji.thirdparty.io.reactivex.functions.Consumer
import unnamed.ValueFunction

/**
 * Wraps a ValueFunction so that it can be used as an RxJava consumer.
 */
internal class ConnectionWidgetSamConsumer(private val function: ValueFunction) : Consumer<Any> {
    /**
     * Each received value, null included, is passed unchanged to the function.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
