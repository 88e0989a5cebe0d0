/*
 * Forwards lifecycle events from a LifecycleOwner to MyApplication. Only ON_START reaches the
 * receiver, as a call to its onStart(). An optional MethodCallsLogger must approve that call
 * first.
 */
package com.garterex.flowerphotoframes;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyApplication mReceiver;


    MyApplication_LifecycleAdapter(MyApplication mReceiver) {
        this.mReceiver = mReceiver;
    }


    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        // An onAny dispatch runs nothing, so only the specific ON_START event below can reach the
        // receiver.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always goes through; otherwise approveCall decides, keyed by
            // the name "onStart" and call type 1.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
                return;
            }
        }
    }
}
