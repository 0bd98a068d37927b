/*
 * Creates a ViewBinding for an activity or a fragment by reading the first type argument of the
 * object's direct generic superclass. It then calls that class's static inflate(LayoutInflater)
 * through reflection. The two overloads differ only in where the LayoutInflater comes from.
 */
package com.common.aac;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gets the viewbinding of a subclass through reflection
 */
public class BindingUtil {
    public static <Binding> Binding createBinding(@NonNull AppCompatActivity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        Class<? extends ViewBinding> bindingCls = findViewBinding(activity);
        return createViewBinding(bindingCls, inflater);
    }

    public static <Binding> Binding createBinding(@NonNull Fragment fragment) {
        LayoutInflater inflater = fragment.getLayoutInflater();
        Class<? extends ViewBinding> bindingCls = findViewBinding(fragment);
        return createViewBinding(bindingCls, inflater);
    }

    private static Class<? extends ViewBinding> findViewBinding(Object object) {
        Type genericSuperclass = object.getClass().getGenericSuperclass();
        if (genericSuperclass == null) return null;
        // A superclass declared without type arguments is a plain Class, so this cast throws
        // ClassCastException instead of returning null.
        Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        if (types.length == 0) return null;
        // Only the first type argument is used, so the binding type must be declared first.
        return (Class<? extends ViewBinding>) types[0];
    }

    private static <Binding> Binding createViewBinding(Class<? extends ViewBinding> bindingCls, LayoutInflater inflater) {
        Binding mBinding = null;
        try {
            // Calls the binding's static inflate(LayoutInflater), where the receiver argument is
            // ignored. Any failure is rethrown with its cause.
            Method method = bindingCls.getMethod("inflate", LayoutInflater.class);
            mBinding = (Binding) method.invoke(bindingCls, inflater);
        } catch (Exception e) {
            // A null class from findViewBinding makes getMethod throw a NullPointerException,
            // which surfaces here with "null" in the message.
            throw new RuntimeException("Unable to inflate view binding " + bindingCls, e);
        }
        return mBinding;
    }
}
