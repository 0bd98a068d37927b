/*
 * Binds the cltx_layout_activity_set_emergency_contact layout: a LinearLayout root with a phone
 * EditText, back and clear ImageViews, and two TextViews, tvPhone and tvSave. Callers get an
 * instance through inflate, which builds the tree and passes it to bind, or through bind on an
 * existing view. bind looks up the five children in a fixed order and throws on the first one
 * absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class CltxLayoutActivitySetEmergencyContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSave;

    private CltxLayoutActivitySetEmergencyContactBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
            @NonNull TextView tvPhone, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CltxLayoutActivitySetEmergencyContactBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CltxLayoutActivitySetEmergencyContactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here. Attachment is done by the addView below
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cltx_layout_activity_set_emergency_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CltxLayoutActivitySetEmergencyContactBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of the labeled block with id still set, so the error path
        // reports exactly the id whose lookup failed.
        missingId: {
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // Three ids carry a cltx_ prefix that their fields drop: cltx_iv_back feeds ivBack,
            // cltx_tv_phone feeds tvPhone and cltx_tv_save feeds tvSave. et_phone and iv_clear
            // have no prefix, so searching by field name will not find the prefixed ids.
            id = R.id.cltx_iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.cltx_tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.cltx_tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
            return new CltxLayoutActivitySetEmergencyContactBinding((LinearLayout) rootView, etPhone,
                    ivBack, ivClear, tvPhone, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
