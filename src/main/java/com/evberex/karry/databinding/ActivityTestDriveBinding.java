/*
 * Binds the views of the test drive layout to typed fields: a submit TextView, a toolbar, and
 * seven TitleLayout views. Callers either inflate the layout resource through one of the inflate
 * overloads or pass an existing root to bind. bind looks up nine child views by id in a fixed
 * order and calls the private constructor only when all are found. A missing view stops the lookup
 * at once and raises NullPointerException with that view's resource name. The root must be a
 * LinearLayout.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.TitleLayout;

/**
 * All fields are final and assigned once, so an instance always refers to the tree it was bound
 * to.
 */
public final class ActivityTestDriveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TitleLayout tlBudget;

    @NonNull
    public final TitleLayout tlDate;

    @NonNull
    public final TitleLayout tlDms;

    @NonNull
    public final TitleLayout tlName;

    @NonNull
    public final TitleLayout tlPhone;

    @NonNull
    public final TitleLayout tlSex;

    @NonNull
    public final TitleLayout tlVehModel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only once every lookup has returned a non-null view.
     */
    private ActivityTestDriveBinding(@NonNull LinearLayout rootView, @NonNull TextView submit,
            @NonNull TitleLayout tlBudget, @NonNull TitleLayout tlDate, @NonNull TitleLayout tlDms,
            @NonNull TitleLayout tlName, @NonNull TitleLayout tlPhone, @NonNull TitleLayout tlSex,
            @NonNull TitleLayout tlVehModel, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.submit = submit;
        this.tlBudget = tlBudget;
        this.tlDate = tlDate;
        this.tlDms = tlDms;
        this.tlName = tlName;
        this.tlPhone = tlPhone;
        this.tlSex = tlSex;
        this.tlVehModel = tlVehModel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent; the caller attaches it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while leaving attach false gives the root layout params from the
        // parent but keeps it detached, so the root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_test_drive, parent, false);
        // Attaching is done by hand after inflating; a null parent with this flag set throws on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestDriveBinding bind(@NonNull View rootView) {
        // Any root will do if its descendants hold all nine ids, whatever inflated it; lookups
        // search below rootView.
        int id;
        missingId: {
            // Setting id before each lookup means the throw below always reports the first id
            // whose view was missing, and later ids are not checked.
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tl_budget;
            TitleLayout tlBudget = ViewBindings.findChildViewById(rootView, id);
            if (tlBudget == null) {
                break missingId;
            }

            id = R.id.tl_date;
            TitleLayout tlDate = ViewBindings.findChildViewById(rootView, id);
            if (tlDate == null) {
                break missingId;
            }

            id = R.id.tl_dms;
            TitleLayout tlDms = ViewBindings.findChildViewById(rootView, id);
            if (tlDms == null) {
                break missingId;
            }

            id = R.id.tl_name;
            TitleLayout tlName = ViewBindings.findChildViewById(rootView, id);
            if (tlName == null) {
                break missingId;
            }

            id = R.id.tl_phone;
            TitleLayout tlPhone = ViewBindings.findChildViewById(rootView, id);
            if (tlPhone == null) {
                break missingId;
            }

            id = R.id.tl_sex;
            TitleLayout tlSex = ViewBindings.findChildViewById(rootView, id);
            if (tlSex == null) {
                break missingId;
            }

            id = R.id.tl_veh_model;
            TitleLayout tlVehModel = ViewBindings.findChildViewById(rootView, id);
            if (tlVehModel == null) {
                break missingId;
            }

            // The toolbar is looked up last; if it is absent, all eight views before it were
            // found, but the call still throws and builds no binding.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast to LinearLayout fails with
            // ClassCastException for any other root type.
            return new ActivityTestDriveBinding((LinearLayout) rootView, submit, tlBudget, tlDate,
                    tlDms, tlName, tlPhone, tlSex, tlVehModel, toolbar);
        }
        // getResourceName turns the numeric id into its name so the message shows which view is
        // missing; the exception means bind never returns a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
