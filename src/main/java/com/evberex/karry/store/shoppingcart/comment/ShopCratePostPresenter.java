/*
 * Presenter that checks post input, submits a product comment as JSON and uploads images to object
 * storage. The view is its only output: toasts for invalid input, success callbacks and upload
 * refreshes. Each upload tracks its progress in the UploadImgTask's own fields, and the view is
 * refreshed after every change so it can redraw from them.
 */
package com.evberex.karry.store.shoppingcart.comment;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.discovery.cratepost.UploadImgTask;
import com.evberex.karry.logic.ObjectStorageLogic;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCratePostPresenter implements ShopCratePostContract.Presenter {

    private ShopCratePostContract.View mView;
    /**
     * Created in the constructor, together with the view reference.
     */
    private StoreLogic mStoreLogic
            ;

    public ShopCratePostPresenter(ShopCratePostContract.View view) {
        this.mView = view;
        mStoreLogic = new StoreLogic();
    }

    @Override
    public void crateVideo(PostVideo postVideo) {
        // An empty title shows a toast by resource id and stops before the topic check.
        if (StringUtil.isEmpty(postVideo.getTitle())) {
            mView.showToast(R.string.error_empty_title);
            return;
        } else if (postVideo.getTitle() == null) {
            postVideo.setTitle("");
        }
        // Both -1 and 0 count as no topic selected.
        if (postVideo.getTopic() == -1 || postVideo.getTopic() == 0) {
            mView.showToast(R.string.error_empty_topic);
            return;
        }
    }

    @Override
    public void cratePost(String title, String content, int topic, List<String> pics) {
        // The trim rejects whitespace-only titles; title must not be null.
        if (StringUtil.isEmpty(title.trim())) {
            mView.showToast(R.string.error_empty_title);
            return;
        }
        // Same topic rule as crateVideo: -1 or 0 means none was chosen.
        if (topic == -1 || topic == 0) {
            mView.showToast(R.string.error_empty_topic);
            return;
        }
        if (pics == null) {
            pics = new ArrayList<>();
        }
    }



    /**
     * Copies each parameter under a camelCase key, for example exp_pack goes to expPack and
     * order_id goes to orderId. The pics list is stored as-is. Only completion reaches the view,
     * through cratePostSuccess.
     */
    public void postComment(int star, String content, int exp_pack, int exp_service, int exp_speed, boolean isAnon,
                            String order_id, List<String> pics, String product_id, String userId){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content",content);
        jsonObject.put("expPack",exp_pack);
        jsonObject.put("expService",exp_service);
        jsonObject.put("expSpeed",exp_speed);
        jsonObject.put("isAnon",isAnon);
        jsonObject.put("orderId",order_id);
        jsonObject.put("pics",pics);
        jsonObject.put("productId",product_id);
        jsonObject.put("userId",userId);
        jsonObject.put("star",star);
        mStoreLogic.addShopComment(jsonObject)
                .doOnComplete(() -> mView.cratePostSuccess())
                .subscribe(Subscriber.create());
    }

    @Override
    public void uploadImage(UploadImgTask task) {
        // 3: uploaded successfully
        if (task.uploadStatus == 3) {
            // A task already marked 3 is not uploaded again; the view is only told to redraw.
            mView.refreshUploadStatus();
            return;
        }
        // Status becomes 2 on subscribe, then 3 with the returned URL on success or 4 on error.
        // The caller's task object is changed in place at each step.
        ObjectStorageLogic.putObjectByOSS(task.fileLocalPath)
                .doOnSubscribe(disposable -> {
                    // 2: uploading
                    task.uploadStatus = 2;
                    mView.refreshUploadStatus();
                })
                .doOnSuccess(url -> {
                    task.uploadStatus = 3;
                    task.uploadUrl = url;
                    mView.refreshUploadStatus();
                })
                .doOnError(throwable -> {
                    // 4: upload failed
                    task.uploadStatus = 4;
                    mView.refreshUploadStatus();
                })
                .subscribe(Subscriber.create());
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void loadTopicList() {
    }
}
