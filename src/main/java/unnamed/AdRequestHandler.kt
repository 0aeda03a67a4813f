/*
 * Contract for requesting an ad and checking whether ads may be requested.
 */
package unnamed

interface AdRequestHandler {

    fun requestAd()


    fun canRequestAds(): Boolean
}
