/*
 * Uploads one UploadImgTask to object storage and reports the outcome to the upload view. It
 * updates the task's status and URL along the way so the grid can show progress. subscribe and
 * unsubscribe do nothing.
 */
package com.evberex.karry.discovery.cratepost;

import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.ObjectStorageLogic;

public class WebPresenter implements CratePostContract.WebViewPresenter {

  private final CratePostContract.UploadView mView;

  public WebPresenter(CratePostContract.UploadView view) {
    mView = view;
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void uploadImage(UploadImgTask task) {
    // A task that already succeeded is skipped, so a retry never uploads it again.
    if (task.uploadStatus == UploadImgTask.UploadStatus.SUCCESS) {
      return;
    }
    ObjectStorageLogic.putObjectByOSS(task.fileLocalPath)
        .doOnSubscribe(disposable -> {
          // The status changes when the subscription starts, before any transfer, so a rebind
          // shows it as uploading.
          task.uploadStatus = UploadImgTask.UploadStatus.UPLOADING;
          mView.showProgressBar();
        })
        .doOnSuccess(entity -> {
          task.uploadStatus = UploadImgTask.UploadStatus.SUCCESS;
          task.uploadUrl = entity;
          mView.onUploadResult(entity, task.fileType, UploadImgTask.UploadStatus.SUCCESS, task.duration);
        })
        .doOnError(throwable -> {
          // A failure is reported with a null URL and stays FAILED until uploadImage is called
          // again.
          task.uploadStatus = UploadImgTask.UploadStatus.FAILED;
          mView.onUploadResult(null, task.fileType, UploadImgTask.UploadStatus.FAILED, task.duration);
        })
        .subscribe(Subscriber.create());
  }

  @Override
  public void unsubscribe() {

  }
}
