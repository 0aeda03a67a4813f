// DJI Mobile SDK v4 run-time stand-in: an upgradable component (aircraft or remote controller). DJI's
// firmware server is not rebuilt, so the latest firmware known is the one the component runs.
package dji.sdk.upgrade.component;

import dji.sdk.upgrade.component.model.FirmwareInformation;

public class UpgradeComponent {
    private final String installedVersion;

    /** Device side: a component running that firmware version. */
    public UpgradeComponent(String installedVersion) {
        this.installedVersion = installedVersion;
    }

    public FirmwareInformation getLatestFirmwareInformation() {
        return installedVersion == null ? null : new FirmwareInformation(installedVersion, "", "", 0);
    }
}
