/*
 * View binding for InputChargeNoActivity. The constructor looks up the toolbar and the input field
 * into the activity's fields and routes clicks on the confirm view to onClickConfirm; unbind
 * reverses all of it. When no source view is given, lookups use the window's decor view. A missing
 * or wrongly typed view throws at bind time.
 */
package com.evberex.karry.scan;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class InputChargeNoActivity_ViewBinding implements Unbinder {
    private InputChargeNoActivity target;

    private View tvConfirm;

    public InputChargeNoActivity_ViewBinding(InputChargeNoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputChargeNoActivity_ViewBinding(final InputChargeNoActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.cltx_toolbar, "field 'toolbar'", Toolbar.class);
        target.etInputNo = Utils.findRequiredViewAsType(source, R.id.et_input_no, "field 'etInputNo'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConfirm'");
        this.tvConfirm = view2;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap calls onClickConfirm only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InputChargeNoActivity target = this.target;
        // Unbinding twice throws. The target is cleared first so the check holds for later calls,
        // then the fields and the click listener are released so the view tree no longer refers to
        // the activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.etInputNo = null;
            this.tvConfirm.setOnClickListener((View.OnClickListener) null);
            this.tvConfirm = null;
        }
    }
}
