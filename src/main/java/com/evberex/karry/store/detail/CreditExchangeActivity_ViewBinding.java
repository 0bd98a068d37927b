/*
 * Connects CreditExchangeActivity to its layout. The constructor finds each view by id under the
 * given root, stores it in the matching activity field, and attaches a click listener that calls
 * confirmExchange; unbind reverses all of this. The one-argument constructor uses the window's
 * decor view as that root, so setContentView must already have run.
 */
package com.evberex.karry.store.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class CreditExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CreditExchangeActivity target;

    /**
     * Kept so that unbind can remove the click listener from the confirm view.
     */
    private View view7f0907c5;

    public CreditExchangeActivity_ViewBinding(CreditExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreditExchangeActivity_ViewBinding(final CreditExchangeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the view tree or the view is not of the
        // stated type, and the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivCreditProduct = Utils.findRequiredViewAsType(source, R.id.iv_credit_product, "field 'ivCreditProduct'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_value, "field 'tvProductValue'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.delivery_name, "field 'tvDeliveryName'", EditText.class);
        target.tvDeliveryContact = Utils.findRequiredViewAsType(source, R.id.delivery_contact, "field 'tvDeliveryContact'", EditText.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.delivery_address, "field 'tvDeliveryAddress'", EditText.class);
        view7f0907c5 = Utils.findRequiredView(source, R.id.tv_confirm_exchange, "method 'confirmExchange'");
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast
        // double tap calls confirmExchange only once.
        view7f0907c5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmExchange();
            }
        });
    }

    @Override
    public void unbind() {
        CreditExchangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the fields are cleared, any later unbind call throws
        // instead of touching the activity again.
        this.target = null;

        target.toolbar = null;
        target.ivCreditProduct = null;
        target.tvProductName = null;
        target.tvProductValue = null;
        target.tvPrice = null;
        target.tvDeliveryName = null;
        target.tvDeliveryContact = null;
        target.tvDeliveryAddress = null;

        // Removing the listener drops the reference to the activity that the view's listener held.
        view7f0907c5.setOnClickListener(null);
        view7f0907c5 = null;
    }
}
