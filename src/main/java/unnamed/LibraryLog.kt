package unnamed

/** Logs [message] under the default tag (logging output is disabled, see [logMessage]). */
fun logMessageWithDefaults(message: String) = logMessage(message)
