/*
 * Connects Java to the native RTCM library. The static block loads both libraries and records any
 * load failure in sErrors. getInstance lazily builds one shared instance. The on* callback methods
 * wrap native results into RTCM snippets or plan lists and pass them to the three listeners
 * installed by the setters. Those callbacks use their listener without a null check, so the
 * matching setter must have been called before the native side reports.
 */
package com.qx.wz.dj.rtcm;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Ndk {

    private static final String TAG = "ndk";
    private static volatile Ndk sNdk;
    /**
     * Stays null when both libraries loaded; otherwise it holds the failure text, which getErrors
     * exposes and which also suppresses objInit.
     */
    private static String sErrors;
    private QxActiveAccountListener mActiveListener;
    private QxRtcmListener mRtcmListener;
    private QxRtcmPlanQueryListener mPlanQueryListener;

    static {
        // The libraries load in order, so if "rtcm" fails, "artcm_jni" is never attempted and the
        // first error is the one recorded.
        try {
            System.loadLibrary("rtcm");
            System.loadLibrary("artcm_jni");
            sErrors = null;
        } catch (Throwable e) {
            sErrors = e.toString();
            Log.e(TAG, "artcm_jni.so is not exist,or loadLibrary fail! \n" + e.getMessage());
        }
    }

    private Ndk() {
        // objInit is native and runs once, when getInstance first builds the instance and the libraries loaded.
        if (sErrors == null) {
            objInit();
        }
    }

    public static Ndk getInstance() {
        // Double-checked locking on the volatile field, so at most one instance is built and
        // objInit runs at most once.
        if (sNdk == null) {
            synchronized (Ndk.class) {
                if (sNdk == null) {
                    sNdk = new Ndk();
                }
            }
        }
        return sNdk;
    }

    //账户变更回调
    public void onActiveStatusChanged(int code, String msg) {
        BLog.d(TAG, "onActiveStatusChanged:" + code + " message:" + msg);
        mActiveListener.onActiveAccountChanged(code, msg);
    }

    //查询回调
    public void onPlanQueryChanged(QxRtcmPlan plan) {
        BLog.d(TAG, "onPlanQueryChanged:");
        // The native side reports one plan at a time, and it is wrapped in a one-element list to
        // fit the listener's list-based signature.
        List<QxRtcmPlan> plans = new ArrayList(1);
        plans.add(plan);
        mPlanQueryListener.onRtcmPlanQueryChanged(plans);
    }

    /**
     * Builds a plan from bare values: code becomes its type and time its time, then it is
     * delivered exactly like the object form.
     */
    public void onPlanQueryChanged(int code, long time) {
        BLog.d(TAG, "onPlanQueryChanged:");
        QxRtcmPlan plan = new QxRtcmPlan();
        plan.setTime(time);
        plan.setType(code);
        List<QxRtcmPlan> plans = new ArrayList(1);
        plans.add(plan);
        mPlanQueryListener.onRtcmPlanQueryChanged(plans);
    }

    //差分  状态 回调
    public void onStatusChanged(int code) {
        BLog.d(TAG, "onStatusChanged:" + code);
        mRtcmListener.onStatusChanged(code, null);
    }

    //差分数据 回调
    public void onDataChanged(byte[] buffer, int length) {
        // A null buffer is dropped silently; otherwise the snippet spans the first length bytes of
        // the buffer, starting at offset 0.
        if (buffer == null) return;
        BLog.d(TAG, "onDataChanged:" + length);
        RtcmSnippet snippet = new RtcmSnippet(buffer, 0, length);
        mRtcmListener.onRtcmChanged(snippet);
    }

    public native void init(boolean isOpen);

    public native void cleanup();

    public native void settingConifg(String dsk, String dss, String imei, String product);

    public native void start();

    public native void stop();

    //发送gga 数据
    public native void sendGga(String buffer);

    //查询差分套餐类型
    public native void planQuery();

    //设置坐标系
    public native void setCoordinateSystem(int coordinateSystem);

    //查询账户
    public native QxAccount getAccount();

    //查询可用坐标系列表
    public native QxCoordSysRsp getCoordinateSystem();

    public native void resume();

    public native int authRetrySet(int count,int interval);
    public native int authRetryClear();

    public native void objInit();

    public String getErrors() {
        return sErrors;
    }

    public void setActiveListener(QxActiveAccountListener activeListener) {
        mActiveListener = activeListener;
    }

    public void setRtcmListener(QxRtcmListener listener) {
        mRtcmListener = listener;
    }

    public void setPlanQueryListener(QxRtcmPlanQueryListener planQueryListener) {
        mPlanQueryListener = planQueryListener;
    }

}
