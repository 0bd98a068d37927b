/*
 * Drives the post-creation screen by checking input, handing network work to DiscoveryLogic and
 * ObjectStorageLogic, and reporting back to the view passed to the constructor. Each request is an
 * Rx chain whose side-effect callbacks update the view, and each chain is subscribed with
 * Subscriber.create(). Image uploads change the caller's UploadImgTask in place, so the view reads
 * the new status after each refreshUploadStatus call. subscribe and unsubscribe are empty, so the
 * presenter keeps no chain to cancel.
 */
package com.evberex.karry.discovery.cratepost;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.logic.ObjectStorageLogic;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.model.LocationBean;
import com.evberex.karry.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CratePostPresenter implements CratePostContract.Presenter {
    private CratePostContract.View mView;
    private DiscoveryLogic discoveryLogic;

    public CratePostPresenter(CratePostContract.View view) {
        this.mView = view;
        this.discoveryLogic = new DiscoveryLogic();
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadTopicList() {
        // A failed load shows nothing to the user; only a success hands the topic list to the
        // view.
        discoveryLogic.getTopicList()
                .doOnSuccess(mView::loadTopicSuccess)
                .doOnError(throwable -> {
                    // errors are ignored here
                }).subscribe(Subscriber.create());
    }

    @Override
    public void crateVideo(PostVideo post) {
        if (StringUtil.isEmpty(post.getTitle())){
            mView.showToast(R.string.error_empty_title);
            return;
        }
        if (post.getTitle() == null){
            post.setTitle("");
        }
        // Coordinates and the address come from what UserLogic holds now; no new location is
        // requested.
        PostVideo.LocationBean location=new PostVideo.LocationBean();
        location.setLat(new UserLogic().getLat());
        location.setLon(new UserLogic().getLon());
        post.setLocation(location);
        LocationBean addr=new LocationBean();
        UserLogic userLogic = new UserLogic();
        // With no stored location, the address is still attached, with its fields left at their
        // defaults.
        if (userLogic.getLocation() != null) {
           addr.city =userLogic.getLocation().cityName;
            addr.detailAddress = userLogic.getLocation().address;
           addr.province = userLogic.getLocation().provinceName;
            addr.region = userLogic.getLocation().region;
        }
        post.setAddr(addr);
        discoveryLogic.crateVideo(post)
                .doOnComplete(() -> {
                    mView.cratePostSuccess();
                }).subscribe(Subscriber.create());
    }

    @Override
    public void cratePost(String title, String content, int topic, List<String> imgs, boolean isAutoGetLocation){
        // Trimming first means a title of only spaces, such as "   ", is rejected like an empty
        // one.
        if (StringUtil.isEmpty(title.trim())) {
            mView.showToast(R.string.error_empty_title);
            return;
        }
        if(content==null){
            content = "";
        }
        if(imgs ==null) {
            imgs = new ArrayList<>();
        }
        // The progress bar appears on subscription, and doOnTerminate hides it on both success and
        // error.
        discoveryLogic.cratePost(title, content, topic, imgs,isAutoGetLocation)
                .doOnSubscribe(s -> mView.showProgressBar())
                .doOnComplete(() -> mView.cratePostSuccess())
                .doOnTerminate(mView::dismissProgressBar).subscribe(Subscriber.create());
    }

    // upload status: 2 = uploading, 3 = uploaded, 4 = failed
    @Override
    public void uploadImage(UploadImgTask uploadImgTask) {
        // A task already at status 3 keeps its URL; the view is only refreshed and no upload
        // starts.
        if (uploadImgTask.uploadStatus==3){
            mView.refreshUploadStatus();
            return;
        }
        // Status moves 2 to 3 or 2 to 4, and the view is refreshed at each step.
        ObjectStorageLogic.putObjectByOSS(uploadImgTask.fileLocalPath)
                .doOnSubscribe(s -> {
                    uploadImgTask.uploadStatus = 2;
                    mView.refreshUploadStatus();
                    mView.showProgressBar();
                })
                .doOnSuccess(s -> {
                    uploadImgTask.uploadStatus = 3;
                    uploadImgTask.uploadUrl = s;
                    mView.refreshUploadStatus();
                    mView.dismissProgressBar();
                })
                .doOnError(throwable -> {
                    uploadImgTask.uploadStatus = 4;
                    mView.refreshUploadStatus();
                    mView.dismissProgressBar();
                }).subscribe(Subscriber.create());
    }
}
