// DJI Mobile SDK v4 run-time stand-in: a step of the SDK's start-up, told to onInitProcess.
package dji.sdk.sdkmanager;

public class DJISDKInitEvent {
    public enum InitializationState { START_TO_INITIALIZE, ASSETS_LOADED, DATABASE_LOADED }

    private final InitializationState state;
    private final long time = System.currentTimeMillis();

    DJISDKInitEvent(InitializationState state) {
        this.state = state;
    }

    public InitializationState getInitializationState() { return state; }

    public long getCurrentTime() { return time; }

    @Override public String toString() { return String.valueOf(state); }
}
