/*
 * Shows and edits the signed-in user's profile. onCreate parses an industry list from the asset
 * "industry.json" into two parallel lists for a two-level picker. Each onResume loads the user
 * detail from the server and fills the rows through refreshUserInfo, which stores the result in
 * userInfo. Every edit path (editor screen result, bottom-sheet choices, date picker, area picker,
 * industry picker, avatar upload) changes that shared userInfo and sends it through
 * updateUserInfo. A completed update marks dataIsChanged and reloads the profile, and onStop then
 * sends a local refresh broadcast.
 */
package com.evberex.karry.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.PhotoOperateActivity;
import com.evberex.karry.discovery.SelectImageActivity;
import com.evberex.karry.logic.ObjectStorageLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.User;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.evberex.karry.model.mine.IndustryBean;
import com.evberex.karry.store.address.AddressListActivity;
import com.evberex.karry.util.DataUtils;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.JsonUtls;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends BaseActivity {
    /**
     * Sex codes stored in the user's sex field. refreshUserInfo shows the male label only for 1,
     * so any other value is shown as female.
     */
    public static final int SEX_MAN = 1;
    public static final int SEX_WOMEN = 0;

    /**
     * Request codes that tell the two avatar sources apart in onActivityResult. The name editor
     * uses the literal 124 instead.
     */
    private static final int REQUEST_TAKE_PHOTO = 3;
    private static final int REQUEST_SELECT_IMAGES = 4;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_name)
    TitleLayout tlName;

    @BindView(R.id.user_phone)
    TitleLayout tlPhone;

    @BindView(R.id.user_sex)
    TitleLayout tlSex;

    @BindView(R.id.user_birthday)
    TitleLayout tlBirthday;

    @BindView(R.id.user_area)
    TitleLayout tlArea;

    @BindView(R.id.user_purpose)
    TitleLayout mUserPurposeTl;

    @BindView(R.id.user_consumption_type)
    TitleLayout mUserConsumptionTypeTl;

    @BindView(R.id.user_education)
    TitleLayout mUserEducationTl;

    @BindView(R.id.income_purpose)
    TitleLayout mIncomePurposeTl;

    @BindView(R.id.avatar)
    RoundedImageView avatar;

    @BindView(R.id.rl_avatar)
    View rlAvatar;

    AccountLogic mAccountLogic = new AccountLogic();
    private BottomSheetDialog mChooseSexDialog;
    private BottomSheetDialog mChooseEducationDialog;
    private BottomSheetDialog mChooseConsumeDialog;

    /**
     * The last profile loaded from the server. Each edit changes this same object and sends it
     * whole, so it must be loaded before any edit handler runs.
     */
    private User userInfo;

    /**
     * Becomes true only when an update completes and is never reset, so every onStop after the
     * first successful edit sends the broadcast again.
     */
    private boolean dataIsChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
        // The industry data is parsed once, before the first onResume load, so
        // translatePurposeFromCode can already resolve industry codes when the rows are filled.
        intIndustryData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including each return from the editor, photo, and address
        // screens, so the rows match the server.
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sent from onStop, so listeners for this action refresh once the user leaves this screen,
        // not after each single edit.
        if (dataIsChanged) {
            Intent intent = new Intent();
            intent.setAction("ACTION_NEED_REFRESH_DATA");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);  // 发送本地广播
        }
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "个人信息");
    }

    public void initData() {
        // The progress bar shows on subscribe and hides after the load terminates with either
        // outcome. The rows are filled only on success.
        mAccountLogic.loadUserDetail()
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSubscribe(disposable -> showProgressBar())
                .doOnSuccess(this::refreshUserInfo)
                .subscribe(Subscriber.create());
    }

    public void refreshUserInfo(User user) {
        userInfo = user;
        tlName.setTip(user.name);
        tlPhone.setTip(user.phone);
        // birthday holds milliseconds, the same value the date picker reads with new Date and
        // writes with getTime, and it is shown as year-month-day.
        tlBirthday.setTip(DateUtil.formatTime("yyyy-MM-dd", user.birthday));
        tlSex.setTip(UserInfoActivity.SEX_MAN == user.sex?"男":"女");
        ImageLoader.getInstance().showRoundImage(this, user.avatorUrl, avatar);
        // A null province or city becomes an empty string. For example, a province with no city
        // shows the province plus a trailing space, and both null shows a single space.
        tlArea.setTip(String.format("%s %s", user.province == null ? "" : user.province, user.city == null ? "" : user.city));

        // The education, consumption, and industry lookups return null for unknown codes, while
        // the income lookup returns an empty string.
        mUserEducationTl.setTip(translateEducationFromCode(user.education));
        mUserConsumptionTypeTl.setTip(translateConsumptionFromCode(user.consumption));
        mUserPurposeTl.setTip(translatePurposeFromCode(user.industry));
        mIncomePurposeTl.setTip(translateIncomeFromCode(user.yearIncome));
    }

    /**
     * Searches every group's children in list order and returns the description of the first child
     * whose code matches. It returns null when the list is not loaded or no child matches.
     */
    private String translatePurposeFromCode(int code) {
        if (mIndustryBeanList != null) {
            for (IndustryBean industryBean : mIndustryBeanList) {
                if (industryBean == null) continue;
                if (industryBean.childs == null) continue;
                for (IndustryBean.ChildBean child : industryBean.childs) {
                    if (code == child.code) {
                        return child.desc;
                    }
                }
            }
        }
        return null;
    }


    /**
     * A single handler serves every row. Avatar, sex, birthday, area, education, consumption,
     * industry, and income open pickers, while name and address start other screens.
     */
    @OnClick({R.id.rl_avatar, R.id.user_name, R.id.user_sex, R.id.user_birthday, R.id.user_area,
            R.id.user_address, R.id.user_education, R.id.user_consumption_type, R.id.user_purpose,
            R.id.income_purpose})
    void modify(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar: {
                UMTools.INSTANCE.putEvent("user_profile.chg_avatar.tap");
                showChangeAvatarDialog();
            }
            break;
            case R.id.user_name: {
                UMTools.INSTANCE.putEvent("user_profile.chg_nick_name.tap");
                Bundle bundle = new Bundle();
                // 124 is the request code that onActivityResult checks for a name edit. The
                // current name is passed so the editor starts with it.
                bundle.putInt("editor.requestCode", 124);
                bundle.putString("editor.content", tlName.getTip().trim());
                TransactionUtil.goToForResultWithBundle(UserInfoActivity.this, EditorActivity.class,124,bundle);
            }
            break;
            case R.id.user_sex: {
                showChooseSexDialog();
            }
            break;
            case R.id.user_birthday: {
                showChooseBirthdayDialog();
            }
            break;
            case R.id.user_area: {
                showChooseAreaDialog();
            }
            break;
            case R.id.user_address: {
                AddressListActivity.start(this);
            }
            break;
            case R.id.user_education: {
                showChooseEducationDialog();
            }
            break;
            case R.id.user_consumption_type: {
                showChooseConsumeDialog();
            }
            break;
            case R.id.user_purpose: {
                showChooseIndustryDialog();
            }
            break;
            case R.id.income_purpose:
                showChooseIncomeDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, return early and leave userInfo untouched.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 124) {
                String content = data.getStringExtra("editor.content");
                // An empty or missing name is ignored, so the old name stays.
                if (content == null || content.length() == 0) {
                    return;
                }
                userInfo.name = content;
                updateUserInfo(userInfo);
            } else if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_SELECT_IMAGES) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Both photo screens are read from the "select_images" list, and only the first
                // path is used.
                List<String> localPathList = bundle.getStringArrayList("select_images");
                if (localPathList == null || localPathList.size() == 0) {
                    return;
                }
                String localPath = localPathList.get(0);
                if (StringUtil.isBlank(localPath)) {
                    return;
                }
                uploadImg(localPath);
            }
        }
    }

    /**
     * Sends the whole profile object. On completion it marks the data as changed, reloads from the
     * server so the rows show the stored values, and shows a success toast. On error the message
     * is toasted, and the local field change stays in userInfo until the next load replaces it.
     */
    public void updateUserInfo(User user) {
        mAccountLogic.updateUserInfo(user)
                .doOnComplete(()->{
                    dataIsChanged = true;
                    initData();
                    ToastMaster.showToastMsg("修改成功");
                })
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnError(e -> ToastMaster.showToastMsg(e.getMessage()))
                .subscribe(Subscriber.create());
    }

    private void showChooseSexDialog() {
        // The dialog is built lazily on first use and then reused. Its listeners are attached only
        // at creation.
        if (mChooseSexDialog == null) {
            mChooseSexDialog = new BottomSheetDialog(this);
            // The layout is shared with the avatar dialog, and its two choice texts are relabelled
            // here as the two sex options.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            TextView firsetText = view.findViewById(R.id.tv_choice_first);
            TextView secondText = view.findViewById(R.id.tv_choice_second);
            firsetText.setText("男");
            secondText.setText("女");
            TextView cancelTv = view.findViewById(R.id.tv_cancel);
            cancelTv.setOnClickListener((View v) -> dismissChooseSexDialog());
            firsetText.setOnClickListener((View v) -> {
                chooseSex(UserInfoActivity.SEX_MAN);
                dismissChooseSexDialog();
            });
            secondText.setOnClickListener((View v) -> {
                chooseSex(UserInfoActivity.SEX_WOMEN);
                dismissChooseSexDialog();
            });

            mChooseSexDialog.setContentView(view);
        }
        mChooseSexDialog.show();
    }

    public void dismissChooseSexDialog() {
        if (mChooseSexDialog != null && mChooseSexDialog.isShowing()) {
            mChooseSexDialog.dismiss();
        }
    }

    private void chooseSex(int sex) {
        userInfo.sex = sex;
        updateUserInfo(userInfo);
    }

    private void showChooseBirthdayDialog() {
        Calendar c = Calendar.getInstance();
        // The picker opens at the stored birthday, so a zero birthday opens it at the epoch date.
        c.setTime(new Date(userInfo.birthday));
        new TimePickerBuilder(this, (date, v) -> {
            userInfo.birthday = date.getTime();
            updateUserInfo(userInfo);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(Color.BLACK)
                .setDate(c)
                .setLabel("年", "月", "日", "", "", "")
                .setGravity(Gravity.CENTER)
                .build()
                .show();
    }

    private BottomSheetDialog mChangeAvatarDialog;

    private void showChangeAvatarDialog() {
        // Built lazily like the sex dialog. The first choice opens the photo screen in take-photo
        // mode, and the second opens single-choice image selection with taking photos disabled.
        if (mChangeAvatarDialog == null) {
            mChangeAvatarDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            TextView first = view.findViewById(R.id.tv_choice_first);
            TextView second = view.findViewById(R.id.tv_choice_second);
            TextView cancel = view.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener((View v) -> dismissSelPicDialog());
            first.setOnClickListener((View v) -> {
                startActivityForTakePhoto();
                dismissSelPicDialog();
            });
            second.setOnClickListener((View v) -> {
                startActivityForSelectImg();
                dismissSelPicDialog();
            });

            mChangeAvatarDialog.setContentView(view);
        }
        mChangeAvatarDialog.show();
    }

    private void dismissSelPicDialog() {
        if (mChangeAvatarDialog != null && mChangeAvatarDialog.isShowing()) {
            mChangeAvatarDialog.dismiss();
        }
    }

    private void startActivityForSelectImg() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("tag_single_choice", true);
        bundle.putBoolean("forbid_take_photo", true);
        TransactionUtil.goToForResultWithBundle(this, SelectImageActivity.class, REQUEST_SELECT_IMAGES,bundle);
    }

    private void startActivityForTakePhoto() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTakePhoto", true);
        bundle.putBoolean("isFull", true);
        TransactionUtil.goToForResultWithBundle(this, PhotoOperateActivity.class,REQUEST_TAKE_PHOTO,bundle);
    }

    /**
     * Uploads the local file to object storage and stores the returned string as avatorUrl before
     * updating the profile. The progress bar is shown twice, once for the upload and once for the
     * update, and each stream dismisses it on its own.
     */
    public void uploadImg(String path) {
        ObjectStorageLogic.putObjectByOSS(path)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(s -> {
                    userInfo.avatorUrl = s;
                    updateUserInfo(userInfo);
                })
                .doOnError(e -> {
                })
                .subscribe(Subscriber.create());
    }

    private AreaPickDialog areaPickDialog;

    private void showChooseAreaDialog() {
        if (areaPickDialog == null) {
            // The callback acts only when it gets exactly two entries, province then city, both
            // non-null. Any other case skips the update, but the dialog is still dismissed. Each
            // code is parsed from a string, so a non-numeric code throws NumberFormatException.
            AreaPickDialog.AreaPickAction areaPickAction = (AreaEntity[] areaEntities) -> {
                if (areaEntities.length == 2) {
                    if (areaEntities[0] == null || areaEntities[1] == null) return;
                    userInfo.provinceCode = Integer.parseInt(areaEntities[0].code);
                    userInfo.cityCode = Integer.parseInt(areaEntities[1].code);
                    updateUserInfo(userInfo);
                }
                if (areaPickDialog != null) {
                    areaPickDialog.dismiss();
                }
            };
            areaPickDialog = AreaPickDialog.newInstance();
            areaPickDialog.setAreaPickAction(areaPickAction);
        }
        areaPickDialog.show(this);
    }

    private BottomSheetDialog mChooseIncomeDialog;

    /**
     * Holds the last picked code. It is written by both the education and the consumption confirm
     * handlers.
     */
    private int educationTag = -1;

    private void showChooseEducationDialog() {
        if (mChooseEducationDialog == null) {
            mChooseEducationDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_education, null, false);
            // Each option view carries its code as a string tag read by confirmEduction. For
            // example, a tag of "3" stores education 3, which translateEducationFromCode shows as
            // the fourth label.
            view.findViewById(R.id.tv_edu_0).setOnClickListener(UserInfoActivity.this::confirmEduction);
            view.findViewById(R.id.tv_edu_1).setOnClickListener(UserInfoActivity.this::confirmEduction);
            view.findViewById(R.id.tv_edu_2).setOnClickListener(UserInfoActivity.this::confirmEduction);
            view.findViewById(R.id.tv_edu_3).setOnClickListener(UserInfoActivity.this::confirmEduction);
            view.findViewById(R.id.tv_edu_4).setOnClickListener(UserInfoActivity.this::confirmEduction);
            view.findViewById(R.id.tv_edu_5).setOnClickListener(UserInfoActivity.this::confirmEduction);
            TextView cancelTv = view.findViewById(R.id.tv_cancel);
            mChooseEducationDialog.setContentView(view);
            cancelTv.setOnClickListener((View v) -> dismissChooseEducationDialog());
        }
        mChooseEducationDialog.show();
    }

    private void showChooseConsumeDialog() {
        if (mChooseConsumeDialog == null) {
            mChooseConsumeDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_consume, null, false);
            // The consume layout reuses the tv_edu ids. Its tags are parsed with
            // DataUtils.strToInt rather than Integer.parseInt.
            view.findViewById(R.id.tv_edu_0).setOnClickListener(UserInfoActivity.this::confirmConsume);
            view.findViewById(R.id.tv_edu_1).setOnClickListener(UserInfoActivity.this::confirmConsume);
            view.findViewById(R.id.tv_edu_2).setOnClickListener(UserInfoActivity.this::confirmConsume);
            TextView cancelTv = view.findViewById(R.id.tv_cancel);
            mChooseConsumeDialog.setContentView(view);
            cancelTv.setOnClickListener((View v) -> dismissChooseConsumeDialog());
        }
        mChooseConsumeDialog.show();
    }

    private List<IndustryBean> mIndustryBeanList;

    private void showChooseIndustryDialog() {
        // The picker is rebuilt on each open. Its first column lists group descriptions, and its
        // second column lists the chosen group's child descriptions.
        OptionsPickerView view = new OptionsPickerBuilder(this,
                (int options1, int options2, int options3, View v) -> {
                    // The selected child is mapped back to its code by text. If two children share
                    // a description, the first one's code wins, and a description with no match
                    // gives 0.
                    String desc = mOptionsList.get(options1).get(options2);
                    int childCode = getChildCodeFromDes(desc);
                    chooseIndustry(childCode);
                })
                .isRestoreItem(true)
                .setCancelColor(getResources().getColor(R.color.font_grey))
                .setSubmitColor(getResources().getColor(R.color.tag_btn_active_color))
                .build();
        view.setPicker(mIndutryList, mOptionsList);//二级选择器
        view.show(findViewById(R.id.user_purpose));
    }

    private List<String> mIndutryList = new ArrayList<>();
    private List<List<String>> mOptionsList = new ArrayList<>();
    private void intIndustryData() {
        // Null groups are skipped in both picker lists, so picker indexes count only the non-null
        // groups and may differ from indexes in mIndustryBeanList. This is why a selection is
        // resolved by description, not by position.
        String json = JsonUtls.getJson(this, "industry.json");
        mIndustryBeanList = JSON.parseArray(json, IndustryBean.class);
        for (IndustryBean industryBean : mIndustryBeanList) {
            if (industryBean == null) continue;
            mIndutryList.add(industryBean.desc);
            List<String> childList = new ArrayList<>();
            if (industryBean.childs != null) {
                for (IndustryBean.ChildBean child : industryBean.childs) {
                    if (child != null) {
                        childList.add(child.desc);
                    }
                }
            }
            // An empty child list is still added for a group without children, which keeps
            // mOptionsList aligned with mIndutryList.
            mOptionsList.add(childList);
        }
    }

    private int getChildCodeFromDes(String desc) {
        if (mIndustryBeanList != null) {
            for (IndustryBean industryBean : mIndustryBeanList) {
                if (industryBean == null) continue;
                if (industryBean.childs == null) continue;
                for (IndustryBean.ChildBean child : industryBean.childs) {
                    if (TextUtils.equals(desc, child.desc)) {
                        return child.code;
                    }
                }
            }
        }
        return 0;
    }

    private void confirmEduction(View view) {
        // The tag must be a numeric string, because Integer.parseInt throws on anything else.
        String id = (String) view.getTag();
        educationTag = Integer.parseInt(id);
        chooseEducation(educationTag);
        dismissChooseEducationDialog();
    }

    private void chooseEducation(int education) {
        userInfo.education = education;
        updateUserInfo(userInfo);
    }

    private void chooseIndustry(int industry) {
        userInfo.industry = industry;
        updateUserInfo(userInfo);
    }

    public void dismissChooseEducationDialog() {
        if (mChooseEducationDialog != null && mChooseEducationDialog.isShowing()) {
            mChooseEducationDialog.dismiss();
        }
    }

    private void confirmConsume(View view) {
        String id = (String) view.getTag();
        // The consumption code goes into educationTag and is then saved as the user's consumption.
        educationTag = DataUtils.strToInt(id);
        chooseConsume(educationTag);
        dismissChooseConsumeDialog();
    }

    private void chooseConsume(int consume) {
        userInfo.consumption = consume;
        updateUserInfo(userInfo);
    }

    public void dismissChooseConsumeDialog() {
        if (mChooseConsumeDialog != null && mChooseConsumeDialog.isShowing()) {
            mChooseConsumeDialog.dismiss();
        }
    }

    private void showChooseIncomeDialog() {
        if (mChooseIncomeDialog== null) {
            mChooseIncomeDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_income, null, false);
            view.findViewById(R.id.tv_income_0).setOnClickListener(this::confirmIncome);
            view.findViewById(R.id.tv_income_1).setOnClickListener(this::confirmIncome);
            view.findViewById(R.id.tv_income_2).setOnClickListener(this::confirmIncome);
            view.findViewById(R.id.tv_income_3).setOnClickListener(this::confirmIncome);
            view.findViewById(R.id.tv_income_4).setOnClickListener(this::confirmIncome);
            view.findViewById(R.id.tv_income_5).setOnClickListener(this::confirmIncome);
            TextView cancelTv = view.findViewById(R.id.tv_cancel);
            mChooseIncomeDialog.setContentView(view);
            cancelTv.setOnClickListener((View v) -> dismissChooseIncomeDialog());
        }
        mChooseIncomeDialog.show();
    }

    private int incomeTag = -1;

    private void confirmIncome(View view) {
        String id = (String) view.getTag();
        // The tag is parsed the same way here, and the code is saved as yearIncome.
        incomeTag = DataUtils.strToInt(id);
        chooseIncome(incomeTag);
        dismissChooseIncomeDialog();
    }

    public void dismissChooseIncomeDialog() {
        if (mChooseIncomeDialog != null && mChooseIncomeDialog.isShowing()) {
            mChooseIncomeDialog.dismiss();
        }
    }

    private void chooseIncome(int income) {
        userInfo.yearIncome = income;
        updateUserInfo(userInfo);
    }

    /**
     * Maps codes 0 to 2 to the three consumption labels, and any other code gives null.
     */
    private String translateConsumptionFromCode(int consumption) {
        switch (consumption) {
            case 0: {return "节俭型";}
            case 1: {return "理性型";}
            case 2: {return "享受型";}
        }
        return null;
    }

    private String translateEducationFromCode(int education) {
        switch (education) {
            case 0: {return "初中及以下";}
            case 1: {return "高中/中专/技校/职高";}
            case 2: {return "大专";}
            case 3: {return "本科";}
            case 4: {return "硕士";}
            case 5: {return "博士";}
        }
        return null;
    }

    /**
     * Maps codes 0 to 5 to the income bracket labels. Unlike the other lookups, an unknown code
     * gives an empty string.
     */
    private String translateIncomeFromCode(int income) {
        switch (income) {
            case 0: {return "无稳定收入";}
            case 1: {return "4-8万";}
            case 2: {return "8-12万";}
            case 3: {return "12-18万";}
            case 4: {return "18-25万";}
            case 5: {return "25万以上 ";}
        }
        return "";
    }
}
