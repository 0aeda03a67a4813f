/*
 * Stand-in for the DJI UX SDK Beta: a key of the in-memory UX key store, known by its name.
 */
package dji.ux.beta.core.communication;

public final class UXKey {
    private final String name;

    UXKey(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UXKey && ((UXKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
