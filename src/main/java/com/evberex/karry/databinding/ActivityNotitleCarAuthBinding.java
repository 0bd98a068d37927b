/*
 * Wraps the views of the activity_notitle_car_auth layout in one object with a typed field for
 * each of its twelve view ids. A caller either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a view tree that was already built. bind looks up
 * every id in a fixed order and constructs the object only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id, so a binding that bind returns
 * never holds a null view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

public final class ActivityNotitleCarAuthBinding implements ViewBinding {
    /**
     * The root of the tree given to bind. It is private and reachable only through getRoot, and
     * bind's cast requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView carAuthLayout;

    @NonNull
    public final TextView carAuthName;

    @NonNull
    public final TextView carAuthNext;

    /**
     * carDataId and carDataVin are the only editable fields in this binding. All twelve public
     * fields are final and are set once by the constructor.
     */
    @NonNull
    public final EditText carDataId;

    @NonNull
    public final EditText carDataVin;

    @NonNull
    public final LinearLayout idcarLayoutClick;

    @NonNull
    public final TextView idcarTv;

    @NonNull
    public final TextView skinBtn;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout xxzLayoutClick;

    @NonNull
    public final TextView xxzTv;

    /**
     * Private, so the only way to get an instance is through bind, either directly or via inflate.
     * bind passes an argument here only after it has been checked for null.
     */
    private ActivityNotitleCarAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carAuthLayout,
            @NonNull TextView carAuthName, @NonNull TextView carAuthNext, @NonNull EditText carDataId,
            @NonNull EditText carDataVin, @NonNull LinearLayout idcarLayoutClick, @NonNull TextView idcarTv,
                                          @NonNull TextView skinBtn, @NonNull StatusBarView statusBarView,
                                          @NonNull Toolbar toolbar, @NonNull LinearLayout xxzLayoutClick,
            @NonNull TextView xxzTv) {
        this.rootView = rootView;
        this.carAuthLayout = carAuthLayout;
        this.carAuthName = carAuthName;
        this.carAuthNext = carAuthNext;
        this.carDataId = carDataId;
        this.carDataVin = carDataVin;
        this.idcarLayoutClick = idcarLayoutClick;
        this.idcarTv = idcarTv;
        this.skinBtn = skinBtn;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.xxzLayoutClick = xxzLayoutClick;
        this.xxzTv = xxzTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityNotitleCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotitleCarAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the root receive layout params that match that
        // container.
        View root = inflater.inflate(R.layout.activity_notitle_car_auth, parent, false);
        // Attaching by hand afterwards keeps root pointing at the layout root, which is what bind
        // expects. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Matches views by id and declared type only. If a view carries one of these ids but has
     * another type, the assignment to the typed local throws a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static ActivityNotitleCarAuthBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id is reported. If both car_auth_name and xxz_tv are
            // absent, only car_auth_name appears in the exception, because the block is left at
            // the first null.
            id = R.id.car_auth_layout;
            TextView carAuthLayout = ViewBindings.findChildViewById(rootView, id);
            if (carAuthLayout == null) {
                break missingId;
            }

            id = R.id.car_auth_name;
            TextView carAuthName = ViewBindings.findChildViewById(rootView, id);
            if (carAuthName == null) {
                break missingId;
            }

            id = R.id.car_auth_next;
            TextView carAuthNext = ViewBindings.findChildViewById(rootView, id);
            if (carAuthNext == null) {
                break missingId;
            }

            id = R.id.car_data_id;
            EditText carDataId = ViewBindings.findChildViewById(rootView, id);
            if (carDataId == null) {
                break missingId;
            }

            id = R.id.car_data_vin;
            EditText carDataVin = ViewBindings.findChildViewById(rootView, id);
            if (carDataVin == null) {
                break missingId;
            }

            id = R.id.idcar_layout_click;
            LinearLayout idcarLayoutClick = ViewBindings.findChildViewById(rootView, id);
            if (idcarLayoutClick == null) {
                break missingId;
            }

            id = R.id.idcar_tv;
            TextView idcarTv = ViewBindings.findChildViewById(rootView, id);
            if (idcarTv == null) {
                break missingId;
            }

            id = R.id.skin_btn;
            TextView skinBtn = ViewBindings.findChildViewById(rootView, id);
            if (skinBtn == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.xxz_layout_click;
            LinearLayout xxzLayoutClick = ViewBindings.findChildViewById(rootView, id);
            if (xxzLayoutClick == null) {
                break missingId;
            }

            id = R.id.xxz_tv;
            TextView xxzTv = ViewBindings.findChildViewById(rootView, id);
            if (xxzTv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The cast fails with a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityNotitleCarAuthBinding((ConstraintLayout) rootView, carAuthLayout,
                    carAuthName, carAuthNext, carDataId, carDataVin, idcarLayoutClick, idcarTv,
                    skinBtn, statusBarView, toolbar, xxzLayoutClick, xxzTv);
        }
        // id still holds the last value assigned before the break, which is the first missing
        // view. getResourceName renders it as package:type/entry, so a missing xxz_tv gives a
        // message ending in ":id/xxz_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
