/*
 * Base for the app's fragments, implementing BaseView. Its loading calls forward to the hosting
 * BaseActivity, so the overlay lives on the activity. The ProgressDialog and toasts are handled
 * locally. ButterKnife bindings made through ButterKnifeBind are released in onDestroyView, and
 * the toolbar helpers act on the activity's toolbar.
 */
package com.evberex.karry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evberex.karry.util.ToastMaster;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements BaseView {
  /**
   * Set by ButterKnifeBind and stays null if the subclass never binds.
   */
  protected Unbinder mUnbinder;
  private Disposable disposable;
  protected ProgressDialog progressDialog;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets this fragment contribute to the options menu.
    setHasOptionsMenu(true);
  }

  @Override
  public void showProgressDialog(int message) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getActivity());
    }
    // Unlike the activity version there is no -1 skip, so message must be a real string resource
    // id.
    progressDialog.setMessage(getString(message));
    progressDialog.show();
  }

  @Override
  public void dismissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      // Cleared after dismiss so the next show creates a new dialog.
      progressDialog = null;
    }
  }

  public boolean isPlaying(){
   // Delegates to the host. A host that is not a BaseActivity, or no host at all, reports false.
   if(getActivity() instanceof BaseActivity){
       return ((BaseActivity)getActivity()).isPlaying();
   }
   return false;
  }
  @Override
  public void showProgressBar() {
    // Host checks here and below make these calls no-ops when the fragment is detached or its host
    // is not a BaseActivity.
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity)getActivity()).showProgressBar();
    }
  }

  @Override
  public void dismissProgressBar() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity)getActivity()).dismissProgressBar();
    }
  }

  @Override
  public void onDestroyView() {
    // Unbinding here releases view references before the view is destroyed; fragments that never
    // bound skip it.
    if (null != mUnbinder) {
      mUnbinder.unbind();
    }
    super.onDestroyView();
  }

  public Toolbar getToolbar() {
    // Looks in the host activity's layout, so it requires an attached fragment and a toolbar with
    // that id.
    return getActivity().findViewById(R.id.toolbar);
  }

  protected void setToolbarTitleCenter(Toolbar toolbar, String text) {
    if (null != toolbar) {
      toolbar.setTitle("");
      toolbar.setNavigationIcon(R.drawable.back_light);

      TextView titleTextView = (TextView) LayoutInflater.from(getContext()).inflate(
          R.layout.cltx_item_toolbar_title,
          toolbar, false);

      titleTextView.setText(text);
      toolbar.addView(titleTextView,
          new Toolbar.LayoutParams(
              Toolbar.LayoutParams.WRAP_CONTENT,
              Toolbar.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER));

      toolbar.setNavigationOnClickListener(view -> {
        // Back navigation goes to the host activity, which decides whether this fragment pops or
        // the activity closes.
        getActivity().onBackPressed();
      });
    }
  }

  @Nullable
  public ActionBar getSupportActionBar() {
    final FragmentActivity activity = getActivity();
    // Returns null when detached or when the host is not an AppCompatActivity.
    if (null != activity && activity instanceof AppCompatActivity) {
      return ((AppCompatActivity) activity).getSupportActionBar();
    }
    return null;
  }

  public void ButterKnifeBind(@Nullable Object target, @NonNull View source) {
    // Binding again replaces the stored unbinder, so only the latest binding is released in
    // onDestroyView.
    mUnbinder = ButterKnife.bind(target, source);
  }

  @Override
  public void showErrorMessage(Throwable e) {
    // Expects a non-null error, and shows the message even if it is empty, unlike the activity
    // version.
    ToastMaster.showToastMsg(e.getMessage());
  }

  @Override
  public void showNetWorkErrorMessage() {
    ToastMaster.showToastMsg(R.string.msg_network_error);
  }

  public void showLottieProgressBar() {
    // Calls the activity's Lottie overlay directly, skipping the start time that showProgressBar
    // records.
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity)getActivity()).showLottieProcessBar();
    }
  }

  public void dismissLottieProgressBar() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity)getActivity()).hideLottieProgressBar();
    }
  }
}
