/*
 * Holds the start-up settings: the dsk and dss credentials, device type and id, the application
 * Context and an optional wrapped RTCM listener. Values can only be set through Builder, whose
 * setters check each one as it is given. build then rejects any of the five required values that
 * is still missing. newBuilder copies an existing instance into a Builder, so one changed field
 * can yield a new Options.
 */
package com.qx.wz.dj.rtcm;

import android.content.Context;
import android.os.Looper;

public final class Options {

    private Context mContext;
    private String mDss;
    private String mDsk;
    private String mDeviceType;
    private String mDeviceId;
    private RtcmListenerWrapper mRtcmListenerWrapper;

    private Options(Builder builder) {
        mContext = builder.mContext;
        mDss = builder.mDss;
        mDsk = builder.mDsk;
        mDeviceType = builder.mDeviceType;
        mDeviceId = builder.mDeviceId;
        mRtcmListenerWrapper = builder.mRtcmListenerWrapper;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getDsk() {
        return mDsk;
    }

    public String getDss() {
        return mDss;
    }

    public RtcmListenerWrapper getRtcmListenerWrapper() {
        return mRtcmListenerWrapper;
    }

    /**
     * Every field, the listener wrapper included, is copied over, so the new Builder differs only
     * in what is set afterwards.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Returns Object's default identity string, so the option logging in QxRtcmManger shows no
        // field values.
        return super.toString();
    }

    public static class Builder {
        private Context mContext;
        private String mDss;
        private String mDsk;
        private String mDeviceType;
        private String mDeviceId;
        private RtcmListenerWrapper mRtcmListenerWrapper;

        public Builder() {

        }

        public Builder(Options options) {
            mContext = options.mContext;
            mDss = options.mDss;
            mDsk = options.mDsk;
            mDeviceType = options.mDeviceType;
            mDeviceId = options.mDeviceId;
            mRtcmListenerWrapper = options.mRtcmListenerWrapper;
        }

        public Builder dsk(String dsk) {
            // Blank input is rejected by StringUtil.requireNotBlank with the given message; the
            // same holds for dss, deviceType and deviceId.
            mDsk = StringUtil.requireNotBlank(dsk, "dsk is blank");
            return this;
        }

        public Builder dss(String dss) {
            mDss = StringUtil.requireNotBlank(dss, "dss is blank");
            return this;
        }

        public Builder deviceType(String deviceType) {
            mDeviceType = StringUtil.requireNotBlank(deviceType, "deviceType is blank");
            return this;
        }

        public Builder deviceId(String deviceId) {
            mDeviceId = StringUtil.requireNotBlank(deviceId, "deviceId is blank");
            return this;
        }

        public Builder context(Context context) {
            // Only the application context is kept, not the Context passed in.
            mContext = ObjectUtil.requireNonNull(context, "context == null").getApplicationContext();
            return this;
        }

        public Builder rtcmListener(QxRtcmListener listener) {
            rtcmListener(listener, null);
            return this;
        }

        public Builder rtcmListener(QxRtcmListener listener, Looper looper) {
            // A null listener leaves any earlier wrapper in place rather than clearing it; the
            // looper is resolved now, on the builder's thread.
            if (ObjectUtil.nonNull(listener)) {
                mRtcmListenerWrapper = new RtcmListenerWrapper(listener, Utils.getCurLooperOrMain(looper));
            }
            return this;
        }

        public Options build() {
            // Each missing required value raises a NullPointerException naming it; the RTCM
            // listener is optional and may stay null.
            ObjectUtil.requireNonNull(mContext, "context == null");
            ObjectUtil.requireNonNull(mDss, "mDss == null");
            ObjectUtil.requireNonNull(mDsk, "mDsk == null");
            ObjectUtil.requireNonNull(mDeviceType, "mDeviceType == null");
            ObjectUtil.requireNonNull(mDeviceId, "mDeviceId == null");
            return new Options(this);
        }
    }

}
