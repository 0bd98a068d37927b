package com.evberex.karry.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evberex.karry.R;

/**
 * The dialog never shows itself. show() builds a separate AlertDialog around mCustomView, and the
 * buttons dismiss that inner dialog.
 */
public class CommonAlertDialog extends AlertDialog {

    private final Context mContext;

    private AlertDialog mAlertDialog;

    private View mCustomView;

    private DialogCallBack mDialogCallBack;

    public CommonAlertDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent. The showOnly... methods change visibility on this one view,
        // so those changes persist for later calls on the same instance.
        mCustomView = getLayoutInflater().inflate(R.layout.view_common_alert_dialog, null);
        //cancel textView
        mCustomView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.cancel();
            }
            // mAlertDialog is assigned in show(). The callback runs before the dismiss.
            mAlertDialog.dismiss();
        });
        //confirm textView
        mCustomView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.confirm();
            }
            mAlertDialog.dismiss();
        });
    }

    /**
     * set only title dialog content
     *
     * @param callBack callBack method
     */
    public void showOnlyTitleDialog(DialogCallBack callBack) {
        mCustomView.findViewById(R.id.tv_dialog_title).setVisibility(View.VISIBLE);
        mDialogCallBack = callBack;
        show();
    }


    /**
     * set only content dialog content
     *
     * @param callBack callBack method
     */
    public void showOnlyContentDialog(DialogCallBack callBack) {
        mCustomView.findViewById(R.id.tv_dialog_content).setVisibility(View.VISIBLE);
        mDialogCallBack = callBack;
        show();
    }

    /**
     * only show content and confirm
     *
     * @param callBack callBack method
     * @param s        content
     */
    public void showOnlyConfirmDialog(DialogCallBack callBack, String s) {
        // Title, divider and cancel stay hidden for any later showOnly... call on this instance.
        mCustomView.findViewById(R.id.tv_dialog_title).setVisibility(View.GONE);
        mCustomView.findViewById(R.id.view_divider).setVisibility(View.GONE);
        mCustomView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView textView = mCustomView.findViewById(R.id.tv_dialog_content);
        textView.setVisibility(View.VISIBLE);
        textView.setText(s);
        mDialogCallBack = callBack;
        show();
    }

    public void showCloseDialog(DialogCallBack callBack) {
        // Preset title and text for the two close confirmations.
        showCloseDialog("关闭驾驶行为分析", "关闭后不再收到驾驶行为分析数据", callBack);
    }

    public void showCloseElectronicFenceDialog(DialogCallBack callBack) {
        showCloseDialog("关闭电子围栏", "关闭后将不再收到APP预警信息", callBack);

    }

    /**
     * show common dialog eg： show close dialog (title and content show)
     *
     * @param title    title content
     * @param content  textView content
     * @param callBack callBack method
     */
    public void showCloseDialog(String title,
                                String content,
                                DialogCallBack callBack) {
        showCloseDialog(title, content, callBack, Gravity.CENTER);
    }

    /**
     * gravity applies only to the content text.
     */
    public void showCloseDialog(String title,
                                String content,
                                DialogCallBack callBack,
                                int gravity) {
        mDialogCallBack = callBack;
        // Replaces mCustomView with the close layout, so the initView listeners no longer apply
        // and are bound again below. Later showOnly... calls act on this layout.
        mCustomView = getLayoutInflater().inflate(R.layout.view_close_alert_dialog, null);

        TextView tvTitle = mCustomView.findViewById(R.id.tv_dialog_title);
        TextView tvContent = mCustomView.findViewById(R.id.tv_dialog_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvContent.setGravity(gravity);
        //cancel textView
        mCustomView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.cancel();
            }
            mAlertDialog.dismiss();
        });
        //confirm textView
        mCustomView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.confirm();
            }
            mAlertDialog.dismiss();
        });

        show();
    }

    /**
     * builds a new dialog around the custom view and sets its width to 84% of the screen width
     */
    @Override
    public void show() {
        // A new dialog is built on each call, and mAlertDialog then refers only to the latest one,
        // which the buttons dismiss. An earlier one still showing is dismissed first.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        if (mCustomView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        }
        //设置具体的视图
        builder.setView(mCustomView);
        mAlertDialog = builder.create();
        //设置成透明背景
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mAlertDialog.show();

        // Width is applied after show(): 84% of the screen width, e.g. 1080 px gives 907 px.
        final Window mWindow = mAlertDialog.getWindow();
        final int screenWidth = mWindow.getWindowManager().getDefaultDisplay().getWidth();
        final WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (screenWidth * 0.84);
        mWindow.setAttributes(lp);
    }

    /**
     * dialog click interface
     */
    public interface DialogCallBack {
        //cancel callback
        void cancel();

        //confirm callback
        void confirm();
    }
}
