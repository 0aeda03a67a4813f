// Stand-in for Cloud Firestore (not on Maven Central): documents are kept in memory on this device.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(private val store: MutableMap<String, Map<String, Any?>>, private val id: String) {
    fun set(data: Map<String, Any?>): Task<Void?> {
        // The write is kept only in process memory and completes at once. The real SDK also syncs
        // it to the server.
        store[id] = data
        return Task.forResult(null)
    }
}

class CollectionReference internal constructor(private val store: MutableMap<String, Map<String, Any?>>) {
    fun document(id: String) = DocumentReference(store, id)
}

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(path: String) = CollectionReference(synchronized(collections) { collections.getOrPut(path) { HashMap() } })

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic fun getInstance() = instance
    }
}
