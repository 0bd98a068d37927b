/*
 * Confirms an exchange order for one product. onCreate binds the views and fills them from a
 * ProductEntity passed in the launching Intent. A click on the confirm view reads the three
 * delivery fields and stops with a toast if any is empty; otherwise it sends them to
 * StoreLogic.creditExchange with the product id. The progress bar shows from subscription until
 * the request ends either way, and on completion a toast appears and the screen closes.
 */
package com.evberex.karry.store.detail;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.api.request.CreditExchangeReq;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.model.store.ProductEntity;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class CreditExchangeActivity extends BaseActivity {

    @BindView(R.id.iv_credit_product)
    ImageView ivCreditProduct;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_credit_value)
    TextView tvProductValue;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.delivery_name)
    EditText tvDeliveryName;
    @BindView(R.id.delivery_contact)
    EditText tvDeliveryContact;
    @BindView(R.id.delivery_address)
    EditText tvDeliveryAddress;

    /**
     * Set once in initData from the Intent extra and read again in confirmExchange for the product
     * id.
     */
    private ProductEntity mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_credit_exchange);
        // Binding must follow setContentView so the views exist, and must come before the toolbar
        // and initData calls, which use the bound fields.
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar,"确认订单信息");
        initData();
    }

    private void initData() {
        // Expects a Serializable ProductEntity under the key data_obj; the image, name and both
        // price views below read from it.
        mProduct = (ProductEntity) getIntent().getSerializableExtra("data_obj");
        ImageLoader.getInstance().showCornerImage(this,mProduct.majorImg.url,ivCreditProduct,15);
        tvProductName.setText(mProduct.name);
        tvProductValue.setText(String.valueOf(mProduct.price));
        tvPrice.setText(String.valueOf(mProduct.price));
    }

    @OnClick(R.id.tv_confirm_exchange)
    void confirmExchange() {
        String deliveryName = tvDeliveryName.getText().toString();
        String deliveryAddress = tvDeliveryAddress.getText().toString();
        String deliveryContact = tvDeliveryContact.getText().toString();
        if (StringUtil.isEmpty(deliveryName) || StringUtil.isEmpty(deliveryAddress) || StringUtil.isEmpty(deliveryContact)) {
            ToastMaster.showToastMsg("请填写完整收件人信息");
            return;
        }

        // The request takes the fields in the order name, contact, address, which differs from the
        // order they are read above. doAfterTerminate hides the progress bar after both completion
        // and error, while finish runs only on completion.
        new StoreLogic().creditExchange(mProduct.id, new CreditExchangeReq(deliveryName, deliveryContact, deliveryAddress))
                .doOnSubscribe(disposable -> {
                    showProgressBar();
                })
                .doAfterTerminate(this::dismissProgressBar)
                .doOnComplete(() -> {
                    ToastMaster.showToastMsg("下单成功");
                    finish();
                })
                .subscribe(Subscriber.create());
    }

}
