/*
 * Verifies one signature at a time, rebuilding the public key from verifyKey on each call.
 */
package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Checks a purchase's signed JSON against the store's base64 RSA public key. */
class PurchaseVerifier(val verifyKey: String) {
    fun verify(signedData: String, signature: String): Boolean {
        // Empty data or an empty signature counts as unverified without touching the key.
        if (signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(verifyKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // Any failure, such as a bad key, bad base64 or a malformed signature, yields false
            // instead of an exception.
            false
        }
    }
}
