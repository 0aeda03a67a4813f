/*
 * Keeps the listener registries and drives the native library through the Ndk singleton, all on
 * one Looper. Requests arrive through recieveMessage, and native callbacks arrive through the
 * three listener interfaces it implements. Both become numbered messages handled by mCallback.
 * mStatus tracks the lifecycle: 0 when new, 1 after init, 2 while streaming, 3 after the last
 * listener is removed, 4 after close. It decides which requests take effect. RTCM data and status
 * go to the listener in Options and to each registered listener, each through its wrapper's own
 * Looper.
 */
package com.qx.wz.dj.rtcm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcmServiceManager implements QxRtcmListener, QxActiveAccountListener, QxRtcmPlanQueryListener {

    private final String TAG="RtcmServiceManager";

    private final long DEBUGWARNING=10*60*1000;
    private Options mOptions;
    private int mStatus;
    private Handler mHandler;
    private Map<QxRtcmListener,RtcmListenerWrapper> mRtcmListenerMap;
    private Map<QxActiveAccountListener, ActiveListenerWrapper> mActiveListenerMap;
    private Map<QxRtcmPlanQueryListener,PlanQueryListenerWrapper> mPlanQueryListenerMap;

    /**
     * A library load failure is reported as status -1 with the error text, through the same path
     * as native status, when streaming starts.
     */
    private void soFail2Notice(){
        if(!isSoLoadNormal()){
            onStatusChanged(-1,Ndk.getInstance().getErrors());
        }
    }



    private void printDebugWarning(){
    }

    /**
     * Installs itself as all three Ndk listeners; because Ndk is a singleton, the most recently
     * built manager receives every native callback.
     */
    public RtcmServiceManager(Looper looper){
        mHandler=new Handler(looper,mCallback);
        mRtcmListenerMap=new HashMap<>();
        mActiveListenerMap=new HashMap<>();
        mPlanQueryListenerMap=new HashMap<>();
        Ndk.getInstance().setActiveListener(this);
        Ndk.getInstance().setRtcmListener(this);
        Ndk.getInstance().setPlanQueryListener(this);
    }



    /**
     * Example: closing at status 2 first calls removeUpdates(null), which clears listeners, sets 3
     * and stops the stream; then status 4 is set and the registries are emptied. A second close
     * does nothing.
     */
    public void close(){
        if(mStatus!=4){
            if(mStatus!=3){
                removeUpdates(null);
            }
            mStatus=4;
            mRtcmListenerMap.clear();
            mActiveListenerMap.clear();
            mPlanQueryListenerMap.clear();
            mOptions=null;
            Ndk.getInstance().cleanup();
        }
    }

    public QxAccount getAccount(){
        return Ndk.getInstance().getAccount();
    }

    public QxCoordSysRsp getCoordList(){
        return Ndk.getInstance().getCoordinateSystem();
    }

    /**
     * Only a repeated init at status 1 is rejected; from other statuses the options are recorded
     * again. Status becomes 1 even when the libraries failed to load, so a later requestUpdates
     * can report that failure.
     */
    public void init(Options options){
        if(mStatus==1){
            new RuntimeException("already inited").printStackTrace();
            return;
        }
        mStatus=1;
        mOptions=options;
        if(isSoLoadNormal()) {
            resetDsk(options);
            Ndk.getInstance().init(false);
        }
    }

    private boolean isSoLoadNormal(){
        return Ndk.getInstance().getErrors()==null;
    }

    private void resetDsk(Options options) {
        mOptions=options;
        // Arguments are positional: deviceId is passed as the imei parameter and deviceType as
        // product.
        Ndk.getInstance().settingConifg(options.getDsk(),options.getDss(),options.getDeviceId(),options.getDeviceType());
    }


    /**
     * Accepted only at statuses 1 to 3. For example, at status 3 after all listeners left, a new
     * request sets 2 and restarts the native stream.
     */
    public void requestUpdates(Object object){
        if(mStatus<1||mStatus>3){
            new RuntimeException("requestUpdates fail, must call init function first").printStackTrace();
            return;
        }
        RtcmListenerWrapper wrapper=object instanceof RtcmListenerWrapper?(RtcmListenerWrapper)object:null;
        // The size check comes before put, so the map can reach 21 entries; re-registering a
        // listener replaces its wrapper, since the raw listener is the key.
        if(wrapper!=null&&mRtcmListenerMap.size()<=20){
            mRtcmListenerMap.put(wrapper.getListener(),wrapper);
        }
        BLog.d(TAG,"mRtcmListenerMap size:"+mRtcmListenerMap.size());
        // Already streaming: the call only adds the listener and does not start the stream again.
        if(mStatus==2) return;
        mStatus=2;
        printDebugWarning();
        soFail2Notice();
        Ndk.getInstance().start();
    }

    /**
     * Acts only at status 2. An unregistered listener changes nothing; null or any non-listener
     * object clears all. Emptying the map sets status 3 and stops the stream.
     */
    public void removeUpdates(Object object){
        if(mStatus==2){
                if(object instanceof QxRtcmListener){
                    QxRtcmListener listener=(QxRtcmListener)object;
                    RtcmListenerWrapper wrapper=mRtcmListenerMap.remove(listener);
                    if(wrapper==null) return;
                }
                else {
                    mRtcmListenerMap.clear();
                }
                if(mRtcmListenerMap.size()==0){
                    mStatus=3;
                    Ndk.getInstance().stop();
                }
        }
    }

    /**
     * GGA sentences are dropped unless the stream is running.
     */
    public void sendGga(String gga){
        if(mStatus==2){
            Ndk.getInstance().sendGga(gga);
        }
    }

    private void planQuery(PlanQueryListenerWrapper wrapper){
        // only query while the number of registered plan listeners stays within the limit
        if(mPlanQueryListenerMap.size()<=20){
            mPlanQueryListenerMap.put(wrapper.getListener(),wrapper);
            Ndk.getInstance().planQuery();
        }
    }

    /**
     * Codes 1–5, 10, 12–14, 16 and 17 come from QxRtcmManger; 7, 8, 9 and 15 come from the native
     * callbacks below. Any Throwable, such as a bad cast or a native error, is logged, so the
     * Looper keeps running.
     */
    public Handler.Callback mCallback=new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what){
                    case 1:
                        Options options=(Options)msg.obj;
                        init(options);
                        break;
                    case 2:
                        requestUpdates(msg.obj);
                        break;
                    case 3:
                        removeUpdates(msg.obj);// listener
                        break;
                    case 4:
                        close();
                        break;
                    case 5:
                        String gga=(String)msg.obj;
                        sendGga(gga);
                        break;
                    case 6:
                        BLog.d(TAG,"Active account is not supported!");
                        break;
                    case 7:
                        String str=Utils.getString(msg.obj);
                        int code=msg.arg1;
                        noticeStatus(code,str);
                        break;
                    case 8:
                        RtcmSnippet snippet=(RtcmSnippet)msg.obj;
                        noticeData(snippet);
                        break;
                    case 9:
                        String str2=Utils.getString(msg.obj);
                        int code2=msg.arg1;
                        noticeActiveStatus(code2,str2);
                        break;
                    case 10:
                        int system=(Integer) msg.obj;
                        Ndk.getInstance().setCoordinateSystem(system);
                        break;
                    case 11:
                        printDebugWarning();
                        break;
                    case 12:
                        resetDsk((Options) msg.obj);
                        break;
                    case 13:
                        PlanQueryListenerWrapper wrapper=(PlanQueryListenerWrapper)msg.obj;
                        planQuery(wrapper);
                        break;
                    case 14:
                        Ndk.getInstance().resume();
                        break;
                    case 15:
                        List<QxRtcmPlan> plans=(List<QxRtcmPlan>)msg.obj;
                        noticeData(plans);
                        break;
                    case 16:
                        QxRtcmAuthRetryPolicy policy=(QxRtcmAuthRetryPolicy)msg.obj;
                        Ndk.getInstance().authRetrySet(policy.count,policy.interval);
                        break;
                    case 17:
                        Ndk.getInstance().authRetryClear();
                        break;
                }
            }catch (Throwable e){
                BLog.e(e,TAG,"crash");
                e.printStackTrace();
            }
            return false;
        }
    };


    private void noticeData(List<QxRtcmPlan> plans) {
        // Each answer goes to every listener still waiting for one; answered listeners are
        // released, so later queries have room.
        for (Map.Entry<QxRtcmPlanQueryListener, PlanQueryListenerWrapper> entry:mPlanQueryListenerMap.entrySet() ) {
            entry.getValue().sendData(plans);
        }
        mPlanQueryListenerMap.clear();
    }

    private void noticeData(RtcmSnippet snippet) {
        // The listener given in Options receives data first, then each listener registered through
        // requestUpdates.
        if(mOptions!=null&&mOptions.getRtcmListenerWrapper()!=null){
            mOptions.getRtcmListenerWrapper().sendData(snippet);
        }
        for (Map.Entry<QxRtcmListener,RtcmListenerWrapper> entry:mRtcmListenerMap.entrySet()
             ) {
            entry.getValue().sendData(snippet);
        }
    }


    public void noticeStatus(int code,String str){
        if(mOptions!=null&&mOptions.getRtcmListenerWrapper()!=null){
            mOptions.getRtcmListenerWrapper().sendCode(code,str);
        }
        for (Map.Entry<QxRtcmListener,RtcmListenerWrapper> entry:mRtcmListenerMap.entrySet()
        ) {
            entry.getValue().sendCode(code,str);
        }
    }

    public void noticeActiveStatus(int code,String str){
        for (Map.Entry<QxActiveAccountListener,ActiveListenerWrapper> entry:mActiveListenerMap.entrySet()
                ) {
            entry.getValue().sendCode(code,str);
        }
    }

    /**
     * Posting instead of calling directly keeps all state changes on this Looper's thread, in
     * arrival order.
     */
    public void recieveMessage(int what,Object object){
        mHandler.obtainMessage(what,object).sendToTarget();
    }

    @Override
    public void onRtcmChanged(RtcmSnippet snippet) {
        // Native callbacks are reposted as codes 7, 8, 9 and 15, so the listener maps are only
        // touched on the Looper thread, whatever thread the native side calls from.
        Message.obtain(mHandler,8,snippet).sendToTarget();
    }

    @Override
    public void onStatusChanged(int code, String msg) {
        Message.obtain(mHandler,7,code,0,msg).sendToTarget();
    }

    @Override
    public void onActiveAccountChanged(int code, String msg) {
        Message.obtain(mHandler,9,code,0,msg).sendToTarget();
    }

    @Override
    public void onRtcmPlanQueryChanged(List<QxRtcmPlan> planList) {
        Message.obtain(mHandler,15,planList).sendToTarget();
    }
}
