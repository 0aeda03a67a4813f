package unnamed

/** The attribution SDK's app secret: its id and four info parts. */
data class AppSecret(val secretId: Long, val info1: Long, val info2: Long, val info3: Long, val info4: Long)
