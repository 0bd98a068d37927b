/*
 * Binds a request to an Android lifecycle owner so its Retrofit call is cancelled when the owner
 * is destroyed. The constructor registers an observer that checks the owner's current state on
 * each event. DESTROYED removes the observer and cancels the call. CREATED, which is reached after
 * a stop, calls onStop, which does nothing here.
 */
package com.lib.netcore.request;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lib.netcore.listenter.RequestListener;

import retrofit2.Call;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LiveRequest extends BaseRequest implements RequestLifecycle {

    /**
     * Keeps its own reference to the call because the field in BaseRequest is private.
     */
    private Call mCall;

    private final String TAG = "LiveRequest";

    public LiveRequest(@NonNull LifecycleOwner owner, Call call, RequestListener listener) {
        super(call, listener);
        mCall = call;
        observe(owner);
    }

    private void observe(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                //LiveRequest内部回调不需要精细到生命周期ON_CREATE 、ON_RESUME 等等 ,只需要感知到ON_STOP,ON_DESTROY
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    // Removing the observer first means later events cannot trigger onDestroy
                    // again.
                    owner.getLifecycle().removeObserver(this);
                    onDestroy();
                } else if (owner.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                    onStop();
                }
            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }


    @Override
    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
