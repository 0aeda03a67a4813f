// DJI Mobile SDK v4 run-time stand-in: a white balance (preset, or custom colour temperature).
package dji.common.camera;

import java.util.Objects;

public class WhiteBalance {
    private final SettingsDefinitions.WhiteBalancePreset preset;
    private final int colorTemperature;

    public WhiteBalance(SettingsDefinitions.WhiteBalancePreset preset) {
        this(preset, 0);
    }

    public WhiteBalance(SettingsDefinitions.WhiteBalancePreset preset, int colorTemperature) {
        this.preset = preset;
        this.colorTemperature = colorTemperature;
    }

    public SettingsDefinitions.WhiteBalancePreset getWhiteBalancePreset() { return preset; }

    public int getColorTemperature() { return colorTemperature; }

    @Override public boolean equals(Object o) {
        return o instanceof WhiteBalance && ((WhiteBalance) o).preset == preset
                && ((WhiteBalance) o).colorTemperature == colorTemperature;
    }

    @Override public int hashCode() { return Objects.hash(preset, colorTemperature); }
}
