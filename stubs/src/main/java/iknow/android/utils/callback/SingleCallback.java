// Stand-in for iknow's SingleCallback (not served by any registry): a callback with two values.
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
