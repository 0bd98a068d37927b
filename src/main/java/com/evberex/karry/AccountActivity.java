/*
 * Screen with phone, SMS-code and password inputs whose five buttons drive account operations
 * through one AccountLogic. Each click builds a request from the current field text and subscribes
 * to the returned stream with Subscriber.create(). ButterKnife binds the views in onCreate before
 * any click can arrive. The permission callbacks and init do nothing.
 */
package com.evberex.karry;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.repository.data.request.ForgetPwdReq;
import com.evberex.karry.repository.data.request.RegisterReq;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.tbox.tool.AppHelper;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.permission.DevicePermissionResultListener;

public class AccountActivity extends BaseActivity implements DevicePermissionResultListener {

  public static final int REQUEST_CODE_LOGIN = 101;
  /**
   * One logic instance serves every button, so all requests from this screen share it.
   */
  private AccountLogic logic = new AccountLogic();
  @BindView(R.id.sms)
  Button sms;
  @BindView(R.id.register)
  Button reg;
  @BindView(R.id.login)
  Button login;
  @BindView(R.id.logout)
  Button logout;
  @BindView(R.id.resetPwd)
  Button reset;
  @BindView(R.id.input)
  EditText input;
  @BindView(R.id.smscode)
  EditText smsinput;
  @BindView(R.id.password)
  EditText password;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Must follow setContentView: the binder looks up required views in the inflated layout and
    // fails if one is absent.
    ButterKnife.bind(this);
    init();
  }


  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onRequestPermissionsGranted(int requestCode) {
  }

  @Override
  public void onRequestPermissionsRejected(int requestCode) {

  }

  private void init() {
  }

  @OnClick({R.id.register, R.id.login, R.id.logout, R.id.sms, R.id.resetPwd})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.register: {
        // Registration sends fixed avatar, name and sex values; only the SMS code, phone and
        // password come from the inputs.
        RegisterReq req = new RegisterReq();
        req.avatar = "url";
        req.name = "tester";
        req.smsCode = smsinput.getText().toString();
        req.phone = input.getText().toString();
        req.sex = 0;
        req.pwd = password.getText().toString();
        // The subscription is not stored by this activity; outcomes are handled inside the
        // subscriber.
        logic.register(req).subscribe(Subscriber.create());
      }
      break;
      case R.id.login: {
        // Phone and password go encrypted in one body, as the password login sends them.
        JSONObject obj = new JSONObject();
        obj.put("username", input.getText().toString());
        obj.put("password", password.getText().toString());
        obj.put("did", AndroidUtil.getAndroidId());
        logic.login(AppHelper.encrypt(obj.toJSONString())).subscribe(Subscriber.create());
      }
      break;
      case R.id.logout: {
        logic.logout().subscribe(Subscriber.create());
      }
      break;
      case R.id.resetPwd: {
        // Reset reads the same three inputs as registration: phone, password and SMS code.
        ForgetPwdReq opt = new ForgetPwdReq();
        opt.phone = input.getText().toString();
        opt.pwd = password.getText().toString();
        opt.sms = smsinput.getText().toString();
        logic.resetPwd(opt).subscribe(Subscriber.create());
      }
      break;
      case R.id.sms: {
        // Requests an SMS code for the number in the phone input; register and reset then read
        // that code from the SMS field.
        logic.getSms(input.getText().toString()).subscribe(Subscriber.create());
      }
      break;
    }
  }
}
