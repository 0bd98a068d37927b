/*
 * Lifecycle callbacks a request drives for its UI: pre-start, start, then success, failure or
 * cancellation.
 */
package com.lib.netcore.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface HttpResponseUi {

    void onPreStart();

    void onStart();

    void onSuccess(int responseCode);

    void onFailure(int errorType, String errorMsg, boolean initiative);

    void onCancelled();
}
