// Stand-in for androidx.hilt:hilt-work's @HiltWorker (not served on Maven Central): marks a worker
// whose @AssistedInject constructor the app's HiltWorkerFactory builds.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
