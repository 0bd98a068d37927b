/*
 * Collects a VIN and four photo URLs, then submits a car-owner certification. Both photo labels
 * open PostPhotoAuthActivity with the current map, and onActivityResult takes the returned map
 * back and relabels each label from its pair of slots. next() checks the form and builds CheckVin
 * and Certificate from the same trimmed VIN. It then chains the VIN check ahead of the
 * certification request, so the request only goes out after the check completes, and one progress
 * bar covers both.
 */
package com.evberex.karry.mine.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.mine.authentication.bean.Certificate;
import com.evberex.karry.mine.authentication.bean.CheckVin;
import com.evberex.karry.util.ToastMaster;

import java.util.HashMap;

/**
 * Car-owner certification form: the VIN, and the licence and ID photos taken on PostPhotoAuthActivity, which
 * hands their uploaded URLs back under "DATA" (slots 0 to 3: licence front, licence back, ID front, ID back).
 * Next checks the VIN, sends the certification (mUpdataId: the record sent again, 0 for a new one) and opens
 * the list of certifications.
 */
public class CarAuthActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.skin_btn)
    TextView mCloseTv;
    @BindView(R.id.car_auth_name)
    TextView mAuthName;
    @BindView(R.id.xxz_tv)
    TextView mXXZTv;
    @BindView(R.id.idcar_tv)
    TextView mIdcarTv;
    @BindView(R.id.car_data_vin)
    EditText mCarVinEdit;
    @BindView(R.id.car_auth_next)
    TextView mNextBtn;

    /**
     * Nothing in this class assigns it, so it stays 0 unless a subclass sets it; next() copies it
     * into the certificate's id.
     */
    protected int mUpdataId;
    /**
     * Photo URLs keyed by slot. A returned result replaces the whole map rather than merging into
     * it, and the current map is passed to PostPhotoAuthActivity on each tap.
     */
    private HashMap<Integer, String> mPaths = new HashMap<>();
    private final AccountLogic mAccountLogic = new AccountLogic();

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarAuthActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notitle_car_auth);
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "车主认证");
        mAuthName.setText(new UserLogic().getUser().userName);
        mCloseTv.setOnClickListener(v -> finish());
        // Both labels open the same photo screen with the same map.
        mXXZTv.setOnClickListener(v -> PostPhotoAuthActivity.start(this, mPaths));
        mIdcarTv.setOnClickListener(v -> PostPhotoAuthActivity.start(this, mPaths));
        mNextBtn.setOnClickListener(v -> next());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both the photo request code and result code is read; a cancelled or
        // other result leaves mPaths and the labels as they were.
        if (requestCode == PostPhotoAuthActivity.AUTH_CAR_UPDATA_IMAGE_CODE
                && resultCode == PostPhotoAuthActivity.AUTH_CAR_UPDATA_IMAGE_RESULT_CODE && data != null) {
            HashMap<Integer, String> paths = (HashMap<Integer, String>) data.getSerializableExtra("DATA");
            // A null extra keeps the old map, but the labels below are still redrawn from it.
            if (paths != null) {
                mPaths = paths;
            }
            // A label shows as uploaded only when both slots of its pair are present; e.g. slots
            // {0, 1, 2} mark the licence uploaded and the ID not.
            mXXZTv.setText(mPaths.containsKey(0) && mPaths.containsKey(1) ? "已上传" : "未上传");
            mIdcarTv.setText(mPaths.containsKey(2) && mPaths.containsKey(3) ? "已上传" : "未上传");
        }
    }

    private void next() {
        String vin = mCarVinEdit.getText().toString().trim();
        if (vin.isEmpty()) {
            ToastMaster.showToastMsg("请输入车架号");
            return;
        }
        // Any map with fewer than four entries stops here, before any request is made.
        if (mPaths.size() < 4) {
            ToastMaster.showToastMsg("请上传行驶证和身份证照片");
            return;
        }
        CheckVin checkVin = new CheckVin();
        checkVin.vin = vin;
        Certificate certificate = new Certificate();
        certificate.setId(mUpdataId);
        certificate.setVin(vin);
        certificate.setVehicleLicenceFront(mPaths.get(0));
        certificate.setVehicleLicenceBack(mPaths.get(1));
        certificate.setIdCardFront(mPaths.get(2));
        certificate.setIdCardBack(mPaths.get(3));
        // andThen starts the certification only after the VIN check completes. An error from the
        // check skips the certification and goes to showErrorMessage. The progress bar shows on
        // subscribe and is dismissed after success or error.
        mAccountLogic.checkVin(checkVin)
                .andThen(mAccountLogic.carCertificate(certificate))
                .doOnSubscribe(d -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnComplete(() -> {
                    ToastMaster.showToastMsg("提交成功，请等待审核");
                    // Success opens the certification list and closes this form, so Back does not
                    // return to the filled form.
                    CarAuthListActivity.start(this);
                    finish();
                })
                .doOnError(this::showErrorMessage)
                .subscribe(Subscriber.create());
    }
}
