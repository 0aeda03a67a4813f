/*
 * Stand-in for the DJI UX SDK Beta: the UX layer's own setting enums that the app uses.
 */
package dji.ux.beta.core.util;

public final class SettingDefinitions {
    private SettingDefinitions() {
    }

    /** Where a camera sits on a multi-gimbal aircraft. */
    public enum CameraSide {
        PORT,
        STARBOARD,
        TOP,
        UNKNOWN
    }

    /** Which video feed a view shows. */
    public enum VideoSource {
        AUTO,
        PRIMARY,
        SECONDARY
    }

    /** The camera a key addresses, by its component index. */
    public enum CameraIndex {
        CAMERA_INDEX_0(0),
        CAMERA_INDEX_2(2),
        CAMERA_INDEX_4(4),
        UNKNOWN(-1);

        private final int index;

        CameraIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
