package unnamed

/** Leaves a class or field out of JSON written by [createGson]. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeSerialize

/** Leaves a class or field out of JSON read by [createGson]. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeDeserialize
