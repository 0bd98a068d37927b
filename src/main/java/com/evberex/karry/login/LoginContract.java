package com.evberex.karry.login;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.BaseContract;
import com.evberex.karry.model.CheckExitModel;
import com.evberex.karry.repository.data.request.ThirdUserEntity;

/**
 * Pairs the login screen's view and presenter. The presenter hands itself to the view through
 * setPresenter.
 */
public class LoginContract {
    /**
     * smsCodeCountDownTimer receives whole seconds left and then -1 when the count ends. Its type
     * is the value given to getMsgCode, passed back unchanged: 100 for password reset, 200 for
     * registration.
     */
    public interface LoginView extends BaseContract.BaseView<LoginPresenter> {
        void jumpToFillInfoActivity();

        /**
         * 登录成功
         */
        void loginSuccess();

        /**
         * 注册登录界面检查用户是否存在成功回调
         * @param mer
         */
        void registerView(CheckExitModel mer);

        /**
         * 显示提示
         * @param msgRes
         */
        void showToast(int msgRes);

        /**
         * 密码重制成功
         */
        void resetPsdSuccess();

        /**
         * 显示倒计时控制器
         * type: 控制发送验证码的状态  100 忘记密码发送验证码,  200 注册发送验证码
         * @param to
         * @param type
         */
        void smsCodeCountDownTimer(long to, int type);

        /**
         * 滑动验证码 callBack
         * @param getCallBack
         */
        void showCodeView(String getCallBack);
    }

    /**
     * Input checks fail by showing a toast on the view and returning, not by throwing. Login and
     * SMS calls finish asynchronously and report back through the view.
     */
    public interface LoginPresenter extends BaseContract.BasePresenter {
        /**
         * 用户登录
         * @param user
         * @param password
         */
        void login(String user, String password, JSONObject deviceInfo);

        /**
         * 获取短信验证码
         * @param phone
         */
        void getMsgCode(String phone, int type);

        /**
         * 检查注册参数是否合法
         * @param phone
         * @param password
         * @param smsCode
         * @return
         */
        boolean checkRegisterParams(String phone, String password, String smsCode);

        /**
         * 注册账户信息
         * @param phone
         * @param password
         * @param smsCode
         * @param sex
         */
        void registerAccount(String phone, String password, String smsCode, int sex, String url, String name, String invitationCode);

        /**
         * 重置账户密码
         * @param phone
         * @param password
         * @param smsCode
         */
        void resetPsd(String phone, String password, String smsCode);

        /**
         * 微博登录
         * @param thirdUserEntity
         */
        void loginBySina(ThirdUserEntity thirdUserEntity);

        /**
         * 微信登录
         * @param thirdUserEntity
         */
        void loginByWx(ThirdUserEntity thirdUserEntity);


        /**
         * 手机号登录
         * @param phone
         * @param password
         * @param CPSJStatus
         */
        void loginPhone(String phone, String password, String CPSJStatus);

        /**
         * 判断用户是否存在
         * @param phone
         */
        void checkUserExit(String phone);


        /**
         * 获取短信验证码
         * @param phone
         * @param sceneId
         * @param type
         */
        void getSmsCodeByPhoneLogin(String phone, String sceneId, String type);

        /**
         * 极光SDK登录接口调用
         * @param loginToken
         */
        void loginByJpush(String loginToken);

        /**
         * 关闭定时器
         */
        void shutdownSmsCode();
    }
}
