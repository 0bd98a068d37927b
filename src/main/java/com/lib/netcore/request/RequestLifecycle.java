/*
 * Lifecycle hooks a request receives; LiveRequest cancels its call on destroy.
 */
package com.lib.netcore.request;

interface RequestLifecycle {

    void  onDestroy();

    void onStart();

    void onStop();
}
