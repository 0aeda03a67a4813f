/*
 * Extends KDeclarationOwner with access to the backing Java Class object.
 */
package unnamed

interface JavaClassOwner : KDeclarationOwner {
    val javaClass: Class<*>
}
