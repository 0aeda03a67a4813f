// DJI Mobile SDK v4 run-time stand-in: the waypoint mission operator. It loads a checked mission,
// uploads it to the connected aircraft (READY_TO_UPLOAD -> UPLOADING -> READY_TO_EXECUTE, a waypoint per
// tick), starts it (EXECUTING: the aircraft flies the waypoints, does each waypoint's actions on
// arrival, shoots at the photo interval set on the waypoint it left, repeatTimes rounds, then the
// finished action), pauses, resumes and stops it, and tells its listeners each step. Time runs on the
// main looper.
package dji.sdk.mission.waypoint;

import android.os.Handler;
import android.os.Looper;
import dji.common.error.DJIError;
import dji.common.error.DJIMissionError;
import dji.common.gimbal.Rotation;
import dji.common.gimbal.RotationMode;
import dji.common.mission.waypoint.Waypoint;
import dji.common.mission.waypoint.WaypointAction;
import dji.common.mission.waypoint.WaypointDownloadProgress;
import dji.common.mission.waypoint.WaypointExecutionProgress;
import dji.common.mission.waypoint.WaypointMission;
import dji.common.mission.waypoint.WaypointMissionDownloadEvent;
import dji.common.mission.waypoint.WaypointMissionExecuteState;
import dji.common.mission.waypoint.WaypointMissionExecutionEvent;
import dji.common.mission.waypoint.WaypointMissionFinishedAction;
import dji.common.mission.waypoint.WaypointMissionState;
import dji.common.mission.waypoint.WaypointMissionUploadEvent;
import dji.common.mission.waypoint.WaypointUploadProgress;
import dji.common.util.CommonCallbacks;
import dji.keysdk.CameraKey;
import dji.keysdk.GimbalKey;
import dji.keysdk.KeyManager;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WaypointMissionOperator {
    private static final long TICK_MS = 100;

    private final List<WaypointMissionOperatorListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Aircraft aircraft;
    private WaypointMissionState state = WaypointMissionState.READY_TO_UPLOAD;
    private WaypointMission loaded;
    private WaypointMission uploaded;
    private int target;
    private int round;
    private float speed;
    private Runnable photoTimer;

    public WaypointMissionOperator() {
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    public void addListener(WaypointMissionOperatorListener listener) {
        listeners.add(listener);
    }

    public void removeListener(WaypointMissionOperatorListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only DISCONNECTED, READY_TO_UPLOAD, UPLOADING, READY_TO_EXECUTE, EXECUTING and
     * EXECUTION_PAUSED come out of this stub, whereas the SDK can also report RECOVERING,
     * NOT_SUPPORTED and UNKNOWN.
     */
    public WaypointMissionState getCurrentState() {
        return connected() == null ? WaypointMissionState.DISCONNECTED : state;
    }

    public WaypointMission getLoadedMission() { return loaded; }

    public DJIError loadMission(WaypointMission mission) {
        if (mission == null) return DJIMissionError.NULL_MISSION;
        if (busy()) return DJIMissionError.COMMON_STATE_ERROR;
        DJIError error = mission.checkParameters();
        if (error == null) loaded = mission;
        return error;
    }

    public void clearMission() {
        loaded = null;
    }

    public void uploadMission(CommonCallbacks.CompletionCallback callback) {
        DJIError error = connected() == null ? DJIMissionError.COMMON_DISCONNECTED
                : loaded == null ? DJIMissionError.NULL_MISSION
                : state != WaypointMissionState.READY_TO_UPLOAD ? DJIMissionError.COMMON_STATE_ERROR : null;
        if (error != null) {
            done(callback, error);
            return;
        }
        WaypointMission mission = loaded;
        WaypointUploadProgress progress = new WaypointUploadProgress();
        progress.totalWaypointCount = mission.getWaypointCount();
        setState(WaypointMissionState.UPLOADING, progress);
        main.postDelayed(new Runnable() {
            @Override public void run() {
                if (state != WaypointMissionState.UPLOADING) return;
                if (!progress.isSummaryUploaded) progress.isSummaryUploaded = true;
                else progress.uploadedWaypointIndex++;
                if (progress.uploadedWaypointIndex < progress.totalWaypointCount - 1) {
                    uploadUpdate(state, state, progress);
                    main.postDelayed(this, TICK_MS);
                    return;
                }
                uploaded = mission;
                setState(WaypointMissionState.READY_TO_EXECUTE, progress);
                done(callback, null);
            }
        }, TICK_MS);
    }

    public void downloadMission(CommonCallbacks.CompletionCallback callback) {
        if (connected() == null || uploaded == null) {
            done(callback, connected() == null ? DJIMissionError.COMMON_DISCONNECTED : DJIMissionError.NULL_MISSION);
            return;
        }
        // In this stub the answer comes at once from the mission held in memory, with a single
        // download event that is already complete, whereas the SDK downloads the mission from the
        // aircraft asynchronously and reports progress waypoint by waypoint.
        loaded = uploaded;
        WaypointDownloadProgress progress = new WaypointDownloadProgress();
        progress.isSummaryDownloaded = true;
        progress.totalWaypointCount = uploaded.getWaypointCount();
        progress.downloadedWaypointIndex = progress.totalWaypointCount - 1;
        WaypointMissionDownloadEvent event = new WaypointMissionDownloadEvent.Builder().progress(progress).build();
        for (WaypointMissionOperatorListener l : listeners) l.onDownloadUpdate(event);
        done(callback, null);
    }

    public void startMission(CommonCallbacks.CompletionCallback callback) {
        if (connected() == null || state != WaypointMissionState.READY_TO_EXECUTE) {
            done(callback, connected() == null ? DJIMissionError.COMMON_DISCONNECTED : DJIMissionError.COMMON_STATE_ERROR);
            return;
        }
        target = 0;
        round = 0;
        // The sign is dropped here, so a negative auto flight speed still flies forward through
        // the list, whereas in the SDK a negative speed makes the aircraft fly the waypoints in
        // reverse order.
        speed = Math.abs(uploaded.getAutoFlightSpeed());
        setState(WaypointMissionState.EXECUTING, null);
        for (WaypointMissionOperatorListener l : listeners) l.onExecutionStart();
        done(callback, null);
        flyToTarget();
    }

    public void pauseMission(CommonCallbacks.CompletionCallback callback) {
        if (connected() == null || state != WaypointMissionState.EXECUTING) {
            done(callback, DJIMissionError.NO_MISSION_RUNNING);
            return;
        }
        aircraft.hold();
        stopPhotoInterval();
        setState(WaypointMissionState.EXECUTION_PAUSED, null);
        done(callback, null);
    }

    public void resumeMission(CommonCallbacks.CompletionCallback callback) {
        if (connected() == null || state != WaypointMissionState.EXECUTION_PAUSED) {
            done(callback, DJIMissionError.COMMON_STATE_ERROR);
            return;
        }
        setState(WaypointMissionState.EXECUTING, null);
        done(callback, null);
        flyToTarget();
    }

    public void stopMission(CommonCallbacks.CompletionCallback callback) {
        if (connected() == null || !running()) {
            done(callback, DJIMissionError.NO_MISSION_RUNNING);
            return;
        }
        aircraft.hold();
        stopPhotoInterval();
        finish();
        done(callback, null);
    }

    public void setAutoFlightSpeed(float speed, CommonCallbacks.CompletionCallback callback) {
        if (speed < WaypointMission.MIN_AUTO_FLIGHT_SPEED || speed > WaypointMission.MAX_AUTO_FLIGHT_SPEED) {
            done(callback, DJIMissionError.AUTO_FLIGHT_SPEED_NOT_VALID);
            return;
        }
        if (connected() == null || !running()) {
            done(callback, DJIMissionError.NO_MISSION_RUNNING);
            return;
        }
        this.speed = Math.abs(speed);
        if (state == WaypointMissionState.EXECUTING) flyToTarget();
        done(callback, null);
    }

    /** The aircraft heads for the target waypoint; on arrival its actions, then the next one, the next round, or the end. */
    private void flyToTarget() {
        List<Waypoint> list = uploaded.getWaypointList();
        Waypoint w = list.get(target);
        float v = w.speed > 0 ? w.speed : speed;
        executionUpdate(false, WaypointMissionExecuteState.MOVING);
        if (target > 0) startPhotoInterval(list.get(target - 1), w, v);
        // Each leg is flown straight at the chosen speed. The mission's heading mode, flight path
        // mode and the waypoints' turn settings are not applied here, unlike a mission run by the
        // SDK on the aircraft.
        aircraft.flyTo(w.coordinate.getLatitude(), w.coordinate.getLongitude(), w.altitude, v, () -> {
            stopPhotoInterval();
            if (state != WaypointMissionState.EXECUTING) return;
            if (uploaded.isGimbalPitchRotationEnabled()) rotateGimbal(w.gimbalPitch);
            executionUpdate(true, WaypointMissionExecuteState.DOING_ACTION);
            runActions(w, 0, () -> {
                if (state != WaypointMissionState.EXECUTING) return;
                executionUpdate(true, WaypointMissionExecuteState.FINISHED_ACTION);
                if (++target == uploaded.getWaypointCount()) {
                    target = 0;
                    if (++round >= uploaded.getRepeatTimes()) {
                        finishedAction(uploaded);
                        finish();
                        return;
                    }
                }
                flyToTarget();
            });
        });
    }

    /** The waypoint's actions in order, through the aircraft's keys; STAY waits its milliseconds. */
    private void runActions(Waypoint w, int index, Runnable next) {
        if (index >= w.waypointActions.size()) {
            next.run();
            return;
        }
        WaypointAction action = w.waypointActions.get(index);
        Runnable rest = () -> runActions(w, index + 1, next);
        KeyManager keys = KeyManager.getInstance();
        // Only STAY, START_TAKE_PHOTO, START_RECORD, STOP_RECORD and GIMBAL_PITCH take effect in
        // this stub. Any other action type, such as ROTATE_AIRCRAFT, is skipped, whereas the SDK's
        // aircraft carries them out.
        switch (action.actionType) {
            case STAY:
                main.postDelayed(rest, action.actionParam);
                return;
            case START_TAKE_PHOTO:
                keys.performAction(CameraKey.create(CameraKey.START_SHOOT_PHOTO), null);
                break;
            case START_RECORD:
                keys.performAction(CameraKey.create(CameraKey.START_RECORD_VIDEO), null);
                break;
            case STOP_RECORD:
                keys.performAction(CameraKey.create(CameraKey.STOP_RECORD_VIDEO), null);
                break;
            case GIMBAL_PITCH:
                rotateGimbal(action.actionParam);
                break;
            default:
                break;
        }
        rest.run();
    }

    private static void rotateGimbal(float pitch) {
        KeyManager.getInstance().performAction(GimbalKey.create(GimbalKey.ROTATE), null,
                new Rotation.Builder().mode(RotationMode.ABSOLUTE_ANGLE).pitch(pitch).build());
    }

    /** Photos every shootPhotoTimeInterval seconds (or every shootPhotoDistanceInterval metres) on the leg. */
    private void startPhotoInterval(Waypoint from, Waypoint to, float v) {
        // A distance interval is turned into a fixed time at the leg's set speed here, so photos
        // follow the clock rather than the distance actually flown, whereas the SDK triggers
        // distance-interval photos by distance travelled.
        double seconds = from.shootPhotoTimeInterval > 0 ? from.shootPhotoTimeInterval
                : from.shootPhotoDistanceInterval > 0 && v > 0 ? from.shootPhotoDistanceInterval / v : 0;
        stopPhotoInterval();
        if (seconds <= 0) return;
        long ms = (long) (seconds * 1000);
        photoTimer = new Runnable() {
            @Override public void run() {
                KeyManager.getInstance().performAction(CameraKey.create(CameraKey.START_SHOOT_PHOTO), null);
                main.postDelayed(this, ms);
            }
        };
        main.postDelayed(photoTimer, ms);
    }

    private void stopPhotoInterval() {
        if (photoTimer != null) main.removeCallbacks(photoTimer);
        photoTimer = null;
    }

    private void finishedAction(WaypointMission mission) {
        WaypointMissionFinishedAction action = mission.getFinishedAction();
        if (action == WaypointMissionFinishedAction.GO_HOME) aircraft.goHome();
        else if (action == WaypointMissionFinishedAction.AUTO_LAND) aircraft.land();
        else if (action == WaypointMissionFinishedAction.GO_FIRST_WAYPOINT) {
            Waypoint first = mission.getWaypointList().get(0);
            aircraft.flyTo(first.coordinate.getLatitude(), first.coordinate.getLongitude(), first.altitude, speed, null);
        }
    }

    private void finish() {
        setState(WaypointMissionState.READY_TO_UPLOAD, null);
        uploaded = null;
        for (WaypointMissionOperatorListener l : listeners) l.onExecutionFinish(null);
    }

    private void setState(WaypointMissionState next, WaypointUploadProgress progress) {
        WaypointMissionState previous = state;
        state = next;
        if (previous == WaypointMissionState.UPLOADING || next == WaypointMissionState.UPLOADING) {
            uploadUpdate(previous, next, progress);
        } else if (previous != WaypointMissionState.READY_TO_UPLOAD || next != WaypointMissionState.READY_TO_UPLOAD) {
            WaypointMissionExecutionEvent event = new WaypointMissionExecutionEvent.Builder()
                    .previousState(previous).currentState(next).build();
            for (WaypointMissionOperatorListener l : listeners) l.onExecutionUpdate(event);
        }
    }

    private void uploadUpdate(WaypointMissionState previous, WaypointMissionState current, WaypointUploadProgress progress) {
        WaypointMissionUploadEvent event = new WaypointMissionUploadEvent.Builder()
                .previousState(previous).currentState(current).progress(progress).build();
        for (WaypointMissionOperatorListener l : listeners) l.onUploadUpdate(event);
    }

    private void executionUpdate(boolean reached, WaypointMissionExecuteState executeState) {
        WaypointExecutionProgress progress = new WaypointExecutionProgress();
        progress.targetWaypointIndex = target;
        progress.isWaypointReached = reached;
        progress.executeState = executeState;
        progress.totalWaypointCount = uploaded.getWaypointCount();
        WaypointMissionExecutionEvent event = new WaypointMissionExecutionEvent.Builder()
                .previousState(state).currentState(state).progress(progress).build();
        for (WaypointMissionOperatorListener l : listeners) l.onExecutionUpdate(event);
    }

    private boolean running() {
        return state == WaypointMissionState.EXECUTING || state == WaypointMissionState.EXECUTION_PAUSED;
    }

    private boolean busy() {
        connected();
        return running() || state == WaypointMissionState.UPLOADING;
    }

    /** The connected aircraft; a new one starts the operator afresh, with nothing uploaded. */
    private Aircraft connected() {
        Object product = DJISDKManager.getInstance().getProduct();
        Aircraft now = product instanceof Aircraft ? (Aircraft) product : null;
        if (now != aircraft) {
            main.removeCallbacksAndMessages(null);
            aircraft = now;
            state = WaypointMissionState.READY_TO_UPLOAD;
            uploaded = null;
        }
        return now;
    }

    private static void done(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) callback.onResult(error);
    }
}
