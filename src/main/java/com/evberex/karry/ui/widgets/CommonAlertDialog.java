/*
 * Builds confirm-and-cancel prompts from a custom layout. Although the class extends AlertDialog,
 * its show() never calls the inherited show(). Instead, each call dismisses any inner dialog still
 * showing, builds a fresh AlertDialog around mCustomView and sizes it to 84% of the display width.
 * The show* methods first adjust or replace mCustomView and store the callback. The button
 * handlers run that callback and then dismiss the inner dialog. Visibility changes made on
 * mCustomView persist into later calls on the same instance.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evberex.karry.R;

/*
 *公共提示框Dialog
 */
public class CommonAlertDialog extends AlertDialog {

    /**
     * show() passes this context to a new AlertDialog.Builder on every call.
     */
    private final Context mContext;
    /**
     * showCloseDialog replaces this with another layout, and show() always wraps whichever view is
     * current.
     */
    private View mCustomView;
    /**
     * Recreated on every show(); the button handlers dismiss whichever dialog is current.
     */
    private AlertDialog mAlertDialog;
    private DialogCallBack mDialogCallBack;

    public CommonAlertDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mCustomView = getLayoutInflater().inflate(R.layout.layout_common_alert_dialog, null);

        View tvCancel = mCustomView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.cancel();
            }
            mAlertDialog.dismiss();
        });

        View tvConfirm = mCustomView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.confirm();
            }
            mAlertDialog.dismiss();
        });
    }

    /**
     * Only makes the title visible. Other views keep whatever visibility the layout or earlier
     * calls gave them.
     */
    public void showOnlyTitleDialog(DialogCallBack dialogCallBack) {
        View tvDialogTitle = mCustomView.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setVisibility(View.VISIBLE);//显示标题

        mDialogCallBack = dialogCallBack;
        show();
    }

    public void showOnlyContentDialog(DialogCallBack dialogCallBack) {
        View tvDialogContent = mCustomView.findViewById(R.id.tv_dialog_content);
        tvDialogContent.setVisibility(View.VISIBLE);//显示内容

        mDialogCallBack = dialogCallBack;
        show();
    }

    /**
     * Hides the title, divider and cancel button on the shared view. Nothing restores them, so
     * they stay hidden in later show* calls on this instance.
     */
    public void showOnlyConfirmDialog(DialogCallBack dialogCallBack, String content) {
        View tvDialogTitle = mCustomView.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setVisibility(View.GONE);//隐藏标题

        View viewDivider = mCustomView.findViewById(R.id.view_divider);
        viewDivider.setVisibility(View.GONE);

        View tvCancel = mCustomView.findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.GONE);

        TextView tvDialogContent = mCustomView.findViewById(R.id.tv_dialog_content);
        tvDialogContent.setVisibility(View.VISIBLE);//显示内容
        tvDialogContent.setText(content);

        mDialogCallBack = dialogCallBack;
        show();
    }

    public void showCloseDialog(DialogCallBack dialogCallBack) {
        String dialogTitle = "关闭驾驶行为分析";
        String dialogContent = "关闭后不再收到驾驶行为分析数据";
        showCloseDialog(dialogTitle, dialogContent, dialogCallBack);
    }

    public void showCloseElectronicFenceDialog(DialogCallBack dialogCallBack) {
        String dialogTitle = "关闭电子围栏";
        String dialogContent = "关闭后将不再收到APP预警信息";
        showCloseDialog(dialogTitle, dialogContent, dialogCallBack);
    }

    public void showCloseDialog(String dialogTitle, String dialogContent, DialogCallBack dialogCallBack) {
        showCloseDialog(dialogTitle, dialogContent, dialogCallBack, Gravity.CENTER);
    }

    /**
     * Swaps mCustomView for the close-dialog layout and wires its buttons as initView does. Later
     * show* calls on this instance then work on this layout.
     */
    public void showCloseDialog(String dialogTitle, String dialogContent, DialogCallBack dialogCallBack, int contentGravity) {
        mDialogCallBack = dialogCallBack;
        mCustomView = getLayoutInflater().inflate(R.layout.layout_close_alert_dialog, null);

        TextView tvDialogTitle = mCustomView.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = mCustomView.findViewById(R.id.tv_dialog_content);
        tvDialogTitle.setText(dialogTitle);
        tvDialogContent.setText(dialogContent);
        tvDialogContent.setGravity(contentGravity);

        View tvCancel = mCustomView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.cancel();
            }
            mAlertDialog.dismiss();
        });
        View tvConfirm = mCustomView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            if (mDialogCallBack != null) {
                mDialogCallBack.confirm();
            }
            mAlertDialog.dismiss();
        });

        show();
    }

    /**
     * A tap on either button calls one of these just before the inner dialog closes. Closing the
     * dialog any other way calls neither.
     */
    public interface DialogCallBack {
        void confirm();

        void cancel();
    }

    @Override
    public void show() {
        // Closes the dialog from an earlier call first, so this instance shows at most one at a
        // time.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        // Android throws when a view that already has a parent is added again. The view is
        // therefore detached from the previous dialog's tree before being reused.
        if (mCustomView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置Dialog的布局
        builder.setView(mCustomView);
        mAlertDialog = builder.create();
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Set after show(): on a display 1080 pixels wide, 1080 * 0.84 = 907.2, which is cast to
        // 907.
        attributes.width = (int) (display.getWidth() * 0.84);
        window.setAttributes(attributes);

    }
}
