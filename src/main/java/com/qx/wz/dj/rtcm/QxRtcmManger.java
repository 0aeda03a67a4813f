/*
 * Public entry point that runs every RTCM request in order on one background "qx-rtcm" thread.
 * Each public call posts a numbered message to mHandler. mCallback forwards it to an
 * RtcmServiceManager, creating one on init (code 1) and dropping it after close (code 4). The
 * manager reference is shared between that thread and callers through mLock, which guards the
 * synchronous getters getCoordinateSystem and getQxAccount. A request other than init that arrives
 * while no manager exists only prints a stack trace.
 */
package com.qx.wz.dj.rtcm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class QxRtcmManger {

    private final String TAG="QxRtcmManger";
    private Looper mLooper;
    private Handler mHandler;
    private static volatile QxRtcmManger sManager;
    /**
     * Guards mServiceManager, which the worker thread writes and caller threads read through
     * getServiceManager.
     */
    private Object mLock=new Object();
    public RtcmServiceManager mServiceManager;

    private QxRtcmManger() {
        HandlerThread thread=new HandlerThread("qx-rtcm");
        thread.start();
        // getLooper blocks until the new thread has prepared its Looper, so mHandler is usable as
        // soon as the constructor returns.
        mLooper=thread.getLooper();
        mHandler=new Handler(mLooper,mCallback);
        BLog.d(TAG,"structure");
    }



    /**
     * Double-checked locking on the volatile field ensures a single worker thread even when called
     * from several threads.
     */
    public static QxRtcmManger getIntance() {
        if (sManager == null) {
            synchronized (QxRtcmManger.class) {
                if (sManager == null) {
                    sManager = new QxRtcmManger();
                }
            }
        }
        return sManager;
    }

    private RtcmServiceManager getServiceManager(){
        synchronized (mLock) {
            return mServiceManager;
        }
    }

    private void sendMessage(int what,Object object){
        // Pending messages with the same code are removed first, so only the latest request per
        // code is kept; listener requests (codes 2, 3 and 13) are all kept. For example, two
        // sendGga calls made before the worker runs forward only the second.
        if(what!=2&&what!=3&&what!=13) {
            mHandler.removeMessages(what);
        }
        Message.obtain(mHandler,what,object).sendToTarget();
    }

    /**
     * recieveMessage reposts onto the manager's own Handler on the same Looper, so the work itself
     * runs on a later turn of the loop.
     */
    private void sendMessageToService(int what,Object object){
        RtcmServiceManager serviceManager=getServiceManager();
        if(serviceManager!=null){
            serviceManager.recieveMessage(what,object);
        }
        else {
            new RuntimeException("must call init function first").printStackTrace();
        }
    }

    private Handler.Callback mCallback=new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A manager is created only when none exists; a second init reuses it and reaches
            // RtcmServiceManager.init unchanged.
            if(msg.what==1){
                synchronized (mLock) {
                    if (mServiceManager == null) {
                        mServiceManager = new RtcmServiceManager(mLooper);
                    }
                }
            }
            sendMessageToService(msg.what,msg.obj);
            // the close message is forwarded first, then the service manager is dropped
            if(msg.what==4){
                synchronized (mLock) {
                    mServiceManager = null;
                }
                // Requests queued behind the close are discarded, so later use must begin with
                // init; an init already queued keeps the queue, so close then init restarts.
                if(!mHandler.hasMessages(1)) mHandler.removeCallbacksAndMessages(null);
            }
            return false;
        }
    };


    public void init(Options options){
        if(options==null) {
            new NullPointerException("option is null").printStackTrace();
            return;
        }
        BLog.d(TAG,"init option:"+options.toString());
        sendMessage(1,options);
   }

   public void resetDsk(Options options){
        if(options==null) {
            new NullPointerException("option is null").printStackTrace();
            return;
        }
        BLog.d(TAG,"resetDsk option:"+options.toString());
        sendMessage(12,options);
   }

   public void setCoordinateSystem(int coordinateSystem){
        BLog.d(TAG,"setCoordinateSystem:"+coordinateSystem);
       // The int is boxed to an Integer in obj and unboxed again by the service manager.
       sendMessage(10,coordinateSystem);
   }

    public void queryPlan(QxRtcmPlanQueryListener listener){
        queryPlan(listener,null);
    }

    public void queryPlan(QxRtcmPlanQueryListener listener, Looper looper){
        if(listener==null) {
            new NullPointerException("listener is null").printStackTrace();
            return;
        }
        // The wrapper and its delivery Looper are fixed here on the caller's thread, before the
        // request is queued.
        PlanQueryListenerWrapper wrapper=new PlanQueryListenerWrapper(listener,Utils.getCurLooperOrMain(looper));
        BLog.d(TAG,"queryPlan:"+wrapper.toString());
        sendMessage(13,wrapper);
    }

    public void requestUpdates(QxRtcmListener listener){
        requestUpdates(listener,null);
    }

    public void requestUpdates(QxRtcmListener listener,Looper looper){
        BLog.d(TAG,"requestUpdates");
        // A null listener still sends code 2 with a null payload, which registers nothing but
        // starts streaming if it is not already running.
        sendMessage(2,listener!=null?new RtcmListenerWrapper(listener,Utils.getCurLooperOrMain(looper)):null);
    }

    public void removeUpdates(QxRtcmListener listener){
        BLog.d(TAG,"removeUpdates");
        // Passing null makes the service manager drop every registered listener while streaming,
        // which stops the native stream.
        sendMessage(3,listener);
    }

    public void sendGga(String gga){
        if(gga==null){
            new NullPointerException("gga is null").printStackTrace();
            return;
        }
        sendMessage(5,gga);
    }

    public void rtcmResume(){
        BLog.d(TAG,"rtcmResume");
        sendMessage(14,null);
    }

    public void setAuthRetryPolicy(int count,int interval){
        BLog.d(TAG,"setAuthRetryPolicy, count:"+count+", interval:"+interval);
        QxRtcmAuthRetryPolicy policy=new QxRtcmAuthRetryPolicy();
        policy.count=count;
        policy.interval=interval;
        sendMessage(16,policy);
    }

    public void clearAuthRetryPolicy(){
        BLog.d(TAG,"clearAuthRetryPolicy");
        sendMessage(17,null);
    }

    /**
     * Runs on the caller's thread and calls into the manager directly, not through the queue; it
     * returns null before init and after close.
     */
    public QxCoordSysRsp getCoordinateSystem(){
        RtcmServiceManager serviceManager=getServiceManager();
        QxCoordSysRsp rsp=null;
        if(serviceManager!=null){
            rsp=serviceManager.getCoordList();
        }
        BLog.d(TAG,"getCoordinateSystem");
        return rsp;
    }

    public QxAccount getQxAccount(){
        RtcmServiceManager serviceManager=getServiceManager();
        QxAccount account=null;
        if(serviceManager!=null){
            account=serviceManager.getAccount();
        }
        BLog.d(TAG,"getQxAccount:"+(account==null?"":account.toString()));
        return account;
    }

    public void close(){
        BLog.d(TAG,"close");
        sendMessage(4,null);
    }


}
