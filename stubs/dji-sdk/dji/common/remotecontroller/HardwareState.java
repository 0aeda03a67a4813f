// DJI Mobile SDK v4 run-time stand-in: the remote controller's buttons as last reported (the C1/C2 buttons).
package dji.common.remotecontroller;

import java.util.Objects;

public class HardwareState {
    public interface HardwareStateCallback {
        void onUpdate(HardwareState state);
    }

    public static class Button {
        private boolean present;
        private boolean clicked;

        public Button() {
        }

        public Button(boolean present, boolean clicked) {
            this.present = present;
            this.clicked = clicked;
        }

        public boolean isPresent() { return present; }

        public boolean isClicked() { return clicked; }

        public void setPresent(boolean present) { this.present = present; }

        public void setClicked(boolean clicked) { this.clicked = clicked; }

        @Override public boolean equals(Object o) {
            return o instanceof Button && ((Button) o).present == present && ((Button) o).clicked == clicked;
        }

        @Override public int hashCode() { return Objects.hash(present, clicked); }
    }

    private Button c1Button;
    private Button c2Button;

    private HardwareState(Builder b) {
        c1Button = b.c1Button;
        c2Button = b.c2Button;
    }

    public Button getC1Button() { return c1Button; }

    public Button getC2Button() { return c2Button; }

    public void setC1Button(Button button) { c1Button = button; }

    public void setC2Button(Button button) { c2Button = button; }

    @Override public boolean equals(Object o) {
        return o instanceof HardwareState && Objects.equals(((HardwareState) o).c1Button, c1Button)
                && Objects.equals(((HardwareState) o).c2Button, c2Button);
    }

    @Override public int hashCode() { return Objects.hash(c1Button, c2Button); }

    public static final class Builder {
        private Button c1Button;
        private Button c2Button;

        public Builder c1Button(Button button) { c1Button = button; return this; }

        public Builder c2Button(Button button) { c2Button = button; return this; }

        public HardwareState build() { return new HardwareState(this); }
    }
}
