/*
 * Abstract base that combines ThrowableCallback with NodeMarker and adds no members.
 */
package unnamed

abstract class BaseNode : ThrowableCallback(), NodeMarker
