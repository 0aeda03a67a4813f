// DJI Mobile SDK v4 run-time stand-in: the tags (functions) set on the remote controller's C1/C2/C3 buttons.
package dji.common.remotecontroller;

import java.util.Objects;

public class CustomButtonTags {
    private final short c1;
    private final short c2;
    private final short c3;

    private CustomButtonTags(Builder b) {
        c1 = b.c1;
        c2 = b.c2;
        c3 = b.c3;
    }

    public short getC1ButtonTag() { return c1; }

    public short getC2ButtonTag() { return c2; }

    public short getC3ButtonTag() { return c3; }

    @Override public boolean equals(Object o) {
        return o instanceof CustomButtonTags && ((CustomButtonTags) o).c1 == c1 && ((CustomButtonTags) o).c2 == c2
                && ((CustomButtonTags) o).c3 == c3;
    }

    @Override public int hashCode() { return Objects.hash(c1, c2, c3); }

    @Override public String toString() { return "C1=" + c1 + " C2=" + c2 + " C3=" + c3; }

    public static final class Builder {
        private short c1;
        private short c2;
        private short c3;

        public Builder c1ButtonTag(short tag) { c1 = tag; return this; }

        public Builder c2ButtonTag(short tag) { c2 = tag; return this; }

        public Builder c3ButtonTag(short tag) { c3 = tag; return this; }

        public CustomButtonTags build() { return new CustomButtonTags(this); }
    }
}
