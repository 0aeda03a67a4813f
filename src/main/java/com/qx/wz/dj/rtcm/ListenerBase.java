/*
 * Moves status codes and data payloads onto a chosen Looper. sendCode and sendData post messages
 * to a Handler bound to that Looper. handleMessage runs on that Looper's thread and sends each
 * message to onStatusChanged or onDataChanged, which are empty here for subclasses to override.
 */
package com.qx.wz.dj.rtcm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ListenerBase<Listener,Data> implements Handler.Callback {

    public final int STATUS=1;
    public final int DATA=2;
    public Handler handler;
    public Listener mListener;

    public ListenerBase(Listener listener,Looper looper){
        handler=new Handler(looper,this);
        mListener=listener;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case STATUS:
                String str=Utils.getString(msg.obj);
                onStatusChanged(msg.arg1,str);
                break;
            case DATA:
                // DATA messages built by sendData carry a Data in obj, so the cast holds for them.
                onDataChanged((Data)msg.obj);
                break;
        }
        return false;
    }

    public void sendCode(int status,String message){
        // arg1 carries the status code and obj the text, which is the layout handleMessage reads
        // back.
        Message.obtain(handler,STATUS,status,0,message).sendToTarget();
    }

    public void sendData(Data data){
        Message.obtain(handler,DATA,data).sendToTarget();
    }

    public void onStatusChanged(int status,String message){

    }

    public void onDataChanged(Data data){

    }

    public Listener getListener(){
        return mListener;
    }
}
