// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.remotecontroller;

public enum PairingState {
    UNPAIRED(0), PAIRING(1), PAIRED(2), FirmwareSwitching(3), FirmwareSwitched(4), UNKNOWN(255);
    private final int value;
    PairingState(int value) { this.value = value; }
    public int value() { return value; }
    public static PairingState find(int value) {
        for (PairingState v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static PairingState[] getValues() { return values(); }
}
