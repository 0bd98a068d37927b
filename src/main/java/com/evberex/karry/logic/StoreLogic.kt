/*
 * Wraps StoreApi's store, cart, order, address, comment, favourite, credit and location requests
 * for callers that work on the Android main thread. Apart from getUserIntegral, each method passes
 * on StoreApi's Single or Completable with subscribeOn and observeOn added. This makes the request
 * run on a worker thread and delivers its result or error on the main thread. Callers must
 * subscribe and keep the subscription. The only state a StoreLogic holds is one StoreApi
 * reference. postLocation is the only method that builds its own request body, combining the
 * caller's coordinates with the location that UserLogic returns.
 */
package com.evberex.karry.logic

import com.alibaba.fastjson.JSONObject
import com.evberex.karry.api.ApiProvider
import com.evberex.karry.api.StoreApi
import com.evberex.karry.api.request.CreditExchangeReq
import com.evberex.karry.mine.CreditV2
import com.evberex.karry.repository.data.UnreadNumber
import com.evberex.karry.mine.favourite.bean.FavoriteListBean
import com.evberex.karry.mine.integral.IntegraListData
import com.evberex.karry.model.DisasterDay
import com.evberex.karry.model.LocationBean
import com.evberex.karry.model.SpecialData
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.model.store.CategoryProductEntity
import com.evberex.karry.model.store.ProductEntity
import com.evberex.karry.model.store.ProductListEntity
import com.evberex.karry.model.store.SeriesVehEntity
import com.evberex.karry.model.store.VehicleEntity
import com.evberex.karry.model.traveller.CarOwnerShareMoreInfo
import com.evberex.karry.model.traveller.PartnerAndShareInfo
import com.evberex.karry.model.traveller.PartnerMoreInfo
import com.evberex.karry.store.address.AddressBean
import com.evberex.karry.store.address.area.PostArea
import com.evberex.karry.store.detail.SkuGet
import com.evberex.karry.store.detail.SkuPost
import com.evberex.karry.store.detail.SkuPostAdd
import com.evberex.karry.store.shoppingcart.bean.CartList
import com.evberex.karry.store.shoppingcart.bean.CreatOrderResult
import com.evberex.karry.store.shoppingcart.bean.PayOrderInfo
import com.evberex.karry.store.shoppingcart.bean.PayStr
import com.evberex.karry.store.shoppingcart.bean.ShopCommentList
import com.evberex.karry.store.shoppingcart.bean.ToBuy
import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Callback

class StoreLogic {
    /**
     * Read from ApiProvider once, when the object is built, and never replaced, so every call on
     * this instance goes through the same StoreApi.
     */
    private val storeApi: StoreApi = ApiProvider.getInstance().storeApi
    /**
     * The page size is fixed at 20, so the caller picks only the page number. Putting observeOn
     * before subscribeOn still gives the same threading, because subscribeOn acts on the
     * subscription wherever it sits in the chain.
     */
    fun getCreditList(page: Int): Single<List<ProductListEntity>> {
        return storeApi.getCreditList(page, 20).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }

    fun getProductDetail(id: String): Single<ProductEntity> {
        return storeApi.getCreditProductDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }

    fun getVehicleDetail(id: String): Single<VehicleEntity> {
        return storeApi.getVehicleDetailById(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }

    fun getVehicleList(): Single<List<SeriesVehEntity>> {
        return storeApi.vehList.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }

    /**
     * Uses the io scheduler, which reuses pooled threads. Most other methods here use newThread,
     * which creates a fresh thread for each subscription.
     */
    fun creditExchange(id: String, req: CreditExchangeReq): Completable {
        return storeApi.creditExchange(id, req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getBannerList(position: Int): Single<List<BannerEntity>> {
        return storeApi.getBanner(position).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The same request as getBannerList(position) with position fixed at 1.
     */
    fun getBannerList(): Single<List<BannerEntity>> {
        return storeApi.getBanner(1).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCategoryProductList(): Single<List<CategoryProductEntity>> {
        return storeApi.categoryProductList.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun addCart(id: String, post: SkuPost): Completable {
        return storeApi.addCart(id, post).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun buyShop(id: String, post: SkuPost): Single<PayOrderInfo> {
        return storeApi.buyShop(id, post).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Kotlin picks the overload from the static type of post: a SkuPostAdd goes to buyShopForAdd
     * and a SkuPost goes to buyShop, both with the same id.
     */
    fun buyShop(id: String, post: SkuPostAdd): Single<PayOrderInfo> {
        return storeApi.buyShopForAdd(id, post).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getShopSku(id: String, sku: SkuPost): Single<SkuGet> {
        return storeApi.getShopSku(id, sku).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCartList(): Single<CartList> {
        return storeApi.cartList.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The int id is sent as its decimal string, so 42 becomes "42".
     */
    fun putQuantity(id: Int, quantity: Int): Completable {
        return storeApi.shopQuantity(id.toString(), quantity).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun postOrder(obj: JSONObject): Single<CreatOrderResult> {
        return storeApi.postOrder(obj).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPayStr(id: String, type: Int): Single<PayStr> {
        return storeApi.getPayStr(id, type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun toBuy(id: String, obj: ToBuy): Single<CreatOrderResult> {
        return storeApi.toBuy(id, obj).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPayOrderInfo(): Single<PayOrderInfo> {
        return storeApi.payOrderInfo.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Not an Rx call, and no scheduler is applied. The request is queued at once, and the caller's
     * callback gets the raw ResponseBody and must parse it.
     */
    fun getUserIntegral(callback: Callback<ResponseBody>) {
        return storeApi.userIntegral.enqueue(callback)
    }

    fun getUserIntegralV2(): Single<CreditV2> {
        return storeApi.userIntegralV2.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUnreadNumber(): Single<UnreadNumber> {
        return storeApi.unreadNumber.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAddressList(): Single<ArrayList<AddressBean>> {
        return storeApi.addressList.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike getCreditList and listFavorite, this method lets the caller choose the page size.
     */
    fun getIntegralist(page: Int, size: Int): Single<IntegraListData> {
        return storeApi.getIntegralist(page, size).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun putAddress(post: PostArea): Completable {
        return storeApi.PUTAddress(post)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun defaultAddress(id: Int): Completable {
        return storeApi.defaultAddress(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun addAddress(post: PostArea): Single<AddressBean> {
        return storeApi.addAddress(post)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteAddress(id: Int): Completable {
        return storeApi.deleteAddress(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkAllShopcart(): Completable {
        return storeApi.checkAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun specialDay(type: String): Single<SpecialData> {
        return storeApi.specialDay(type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun disasterDay(): Single<DisasterDay> {
        return storeApi.disasterDay().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The page size is fixed at 10 here, while getCreditList uses 20.
     */
    fun listFavorite(page: Int): Single<FavoriteListBean> {
        return storeApi.favoriteShopList(page, 10).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getShopCommentList(id: String): Single<ShopCommentList> {
        return storeApi.getShopCommentList(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getShopCommentInfo(id: String): Single<CommentInfo> {
        return storeApi.getShopCommentInfo(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun likeComment(id: String): Completable {
        return storeApi.likeComment(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun crateRootComment(cid: String, req: JSONObject): Completable {
        return storeApi.postComment(cid, req).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelRequest(oid: String): Completable {
        return storeApi.cancelRequest(oid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun addShopComment(req: JSONObject): Completable {
        return storeApi.addComment(req).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun shopFavoriteAdd(id: String): Completable {
        return storeApi.favoriteShop(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body always holds lng, lat and type. addr is added only when UserLogic returns a
     * location. For example, lng 116.4, lat 39.9 and type 1 with no stored location send just
     * those three keys.
     */
    fun postLocation(lng: Double, lat: Double, type: Int): Completable {
        val obj = JSONObject()
        val bean = LocationBean()
        // A new UserLogic is created on every call, only to read the location it returns.
        val logic = UserLogic()
        logic.getLocation()?.let {
            bean.city = it.cityName
            bean.detailAddress = it.address
            bean.province = it.provinceName
            bean.region = it.region
            // addr goes into the body as the LocationBean object itself, filled from the returned
            // location's city, address, province and region.
            obj.put("addr", bean)
        }
        obj.put("lng", lng)
        obj.put("lat", lat)
        obj.put("type", type)
        return storeApi.postLocation(obj).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelAllShopcart(): Completable {
        return storeApi.cancelAll().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun switchCheckedShopcart(id: String): Completable {
        // The id is parsed as a Double and then truncated to an Int, so "12.0" and "12.7" both
        // become "12". A non-numeric id throws NumberFormatException here, when this method is
        // called, and does not reach the returned Completable's onError.
        return storeApi.switchChecked(id.toDouble().toInt().toString()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * ids is forwarded unchanged as one string, so joining several cart ids into that string is
     * left to the caller.
     */
    fun deleteShopcart(ids: String): Completable {
        return storeApi.deleteShopcart(ids).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getPartnerAndShareInfo(): Single<PartnerAndShareInfo> {
        return storeApi.partnerAndShareInfo.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With the defaults, the request asks for page 1 with 20 entries.
     */
    fun getPartnerMoreInfo(page: Int = 1, size: Int = 20): Single<PartnerMoreInfo> {
        return storeApi.getPartnerMoreInfo(page, size).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Paging works from the id of the last post the caller has, not from a page number. The
     * default empty lastPostId is forwarded as it is, with size 20.
     */
    fun getUserShareMoreInfo(lastPostId: String = "", size: Int = 20): Single<CarOwnerShareMoreInfo> {
        return storeApi.getUserShareMoreInfo(lastPostId, size).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }
}
