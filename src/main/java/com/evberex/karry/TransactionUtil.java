/*
 * Static helpers that build an explicit Intent for a target class and start it from an Activity, a
 * Fragment or a plain Context. A call can carry a Bundle, a single Serializable extra under a key
 * or a request code, or can also finish the caller. The DATA_* names are the extra keys that
 * senders and receivers share; DATA_OBJ is the default key and DATA_PARENT the alternative.
 * Fragment overloads use the host Activity to set the Intent's component but usually start through
 * the fragment, so results come back to the fragment. giveObjAndFinish is the return path, sending
 * one Serializable back with RESULT_OK.
 */
package com.evberex.karry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evberex.karry.util.KeyboardUtil;

import java.io.Serializable;

public class TransactionUtil {
    public static final String DATA_PARENT = "data_parent";
    public static final String DATA_OBJ = "data_obj";

    public static final String DATA_OBJ_ID = "data_obj_id";

    public static final String DATA_ERROR = "data_error";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start an activity without
     * it, as an Activity can.
     */
    public static <T> void goTo(Context context, Class<T> tClass) {
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        context.startActivity(intent);
    }

    public static <T> void goTo(Fragment fragment, Class<T> tClass) {
        Intent intent = new Intent();
        // getActivity() is null once the fragment is detached, so callers must only use this while
        // the fragment is attached.
        intent.setClass(fragment.getActivity(), tClass);
        fragment.startActivity(intent);
    }

    public static <T> void goToWithBundle(Context context, Class<T> tClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, tClass);
        context.startActivity(intent);
    }

    public static <T> void goToWithBundle(Fragment fragment, Class<T> tClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(fragment.getActivity(), tClass);
        fragment.startActivity(intent);
    }

    public static <T> void goToForResult(Activity context, Class<T> tClass, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        // Android delivers a result only when requestCode is 0 or greater. A negative code behaves
        // like a plain startActivity.
        context.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToForResultWithBundle(Activity activity, Class<T> tClass, int requestCode, Bundle bundle) {
        // This is the only overload that checks for a null caller; it returns silently and
        // launches nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, tClass);
        activity.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToForResult(Fragment fragment, Class<T> tClass, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), tClass);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToForResultWithBundle(Fragment fragment, Class<T> tClass, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(fragment.getActivity(), tClass);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToForResultWithBundle(Object context, Class<T> tClass, int requestCode, Bundle bundle) {
        // The cast selects the overload at compile time. Only an Activity or an androidx Fragment
        // launches anything; any other object, including null or a non-Activity Context, does
        // nothing silently.
        if (context instanceof Activity) {
            TransactionUtil.goToForResultWithBundle((Activity) context, tClass, requestCode, bundle);
        } else if (context instanceof Fragment) {
            TransactionUtil.goToForResultWithBundle((Fragment) context, tClass, requestCode, bundle);
        }
    }

    public static <T> void goToWithBundle(Object context, Class<T> tClass, Bundle bundle) {
        if (context instanceof Activity) {
            // The cast resolves to the Context overload, because Activity is a Context.
            TransactionUtil.goToWithBundle((Activity) context, tClass, bundle);
        } else if (context instanceof Fragment) {
            TransactionUtil.goToWithBundle((Fragment) context, tClass, bundle);
        }
    }

    public static <T> void goToWithObj(Fragment context, Class<T> tClass, Serializable serializable) {
        // This starts from the host Activity rather than the fragment, so the fragment's own
        // startActivity path is bypassed.
        goToWithObj(context.getActivity(), tClass, serializable);
    }

    public static <T> void goToWithObj(Activity context, Class<T> tClass, Serializable serializable) {
        Intent intent = new Intent();
        intent.putExtra(DATA_OBJ, serializable);
        intent.setClass(context, tClass);
        context.startActivity(intent);
    }

    public static <T> void goToWithObjForResult(Activity context, Class<T> tClass, String key, Serializable serializable, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(key, serializable);
        intent.setClass(context, tClass);
        context.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToWithObjForResult(Activity context, Class<T> tClass, Serializable serializable, int requestCode) {
        // Uses the default DATA_OBJ key, which is what the receiver must read.
        goToWithObjForResult(context, tClass, DATA_OBJ, serializable, requestCode);
    }

    public static <T> void goToWithParentForResult(Activity context, Class<T> tClass, Serializable serializable, int requestCode) {
        goToWithObjForResult(context, tClass, DATA_PARENT, serializable, requestCode);
    }

    public static <T> void goToWithParentForResult(Fragment context, Class<T> tClass, Serializable serializable, int requestCode) {
        // Resolves to the Fragment overload below, so the result is delivered to the fragment
        // rather than its Activity.
        goToWithObjForResult(context, tClass, DATA_PARENT, serializable, requestCode);
    }

    public static <T> void goToWithObjForResult(Fragment fragment, Class<T> tClass, String key, Serializable serializable, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(key, serializable);
        intent.setClass(fragment.getActivity(), tClass);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static <T> void goToWithObjForResult(Fragment fragment, Class<T> tClass, Serializable serializable, int requestCode) {
        goToWithObjForResult(fragment, tClass, DATA_OBJ, serializable, requestCode);
    }

    /**
     * 用key作为标签返回结果, 方便接收和过滤
     */
    public static <T> void giveObjAndFinish(Activity activity, String key, Serializable serializable) {
        Intent intent = new Intent();
        intent.putExtra(key, serializable);
        // The result is set before finish(), since a result set after finishing is not delivered.
        // The key chosen by the caller lets the receiver pick it out.
        activity.setResult(Activity.RESULT_OK, intent);
        // 此方法直接隐藏键盘
        KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
        // The keyboard is hidden through the currently focused view before the activity closes.
        activity.finish();
    }

    public static <T> void giveObjAndFinish(Activity activity, Serializable serializable) {
        // Sends the result back under DATA_OBJ, matching the default key that the goToWithObj
        // helpers use.
        giveObjAndFinish(activity, DATA_OBJ, serializable);
    }

    public static void goToFinish(Activity context, Class<? extends Activity> aClass) {
        Intent intent = new Intent();
        intent.setClass(context, aClass);
        context.startActivity(intent);
        // The next screen is started before this one finishes, so pressing Back from it does not
        // return here.
        context.finish();
    }

    public static void goToFinishWithBundle(Activity context, Class<? extends Activity> aClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, aClass);
        // Extras set before or after setClass end up the same; the order here has no effect.
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.finish();
    }

    public static void goToFinish(Fragment context, Class<? extends Activity> aClass) {
        goToFinish(context.getActivity(), aClass);
    }

    public static void goToFinishForResult(Activity context, Class<? extends Activity> aClass, int requestCode) {
        // Reuses the Activity goToForResult and then finishes the caller.
        goToForResult(context, aClass, requestCode);
        context.finish();
    }

    /**
     * 隐式跳转1-通过Url进行跳转
     */
    public static void goImplicitWithUrl(Context context, String url) {
        // An implicit ACTION_VIEW for the parsed URI. If no installed app can handle it,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
