/*
 * Exposes an optional caller frame of the same type, so frames can form a chain.
 */
package unnamed

public interface CallerFrameHolder {
    public val callerFrame: CallerFrameHolder?
}
