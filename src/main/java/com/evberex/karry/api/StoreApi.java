/*
 * Declares the Retrofit endpoints for the credit mall, vehicle info, shipping addresses, shopping
 * cart, orders, payment, comments, favourites, notifications and partner or share posts. Retrofit
 * generates the implementation and resolves each relative path against the client's base URL.
 * {name} segments are filled from @Path arguments, and @Query arguments are appended to the query
 * string. Most calls return an RxJava Single for a parsed body, or a Completable when only success
 * or failure matters. getUserIntegral instead returns a raw Call<ResponseBody>, which the caller
 * must execute and parse itself.
 */
package com.evberex.karry.api;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.api.request.CreditExchangeReq;
import com.evberex.karry.mine.CreditV2;
import com.evberex.karry.repository.data.UnreadNumber;
import com.evberex.karry.mine.favourite.bean.FavoriteListBean;
import com.evberex.karry.mine.integral.IntegraListData;
import com.evberex.karry.model.DisasterDay;
import com.evberex.karry.model.SpecialData;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.model.store.CategoryProductEntity;
import com.evberex.karry.model.store.ProductEntity;
import com.evberex.karry.model.store.ProductListEntity;
import com.evberex.karry.model.store.SeriesVehEntity;
import com.evberex.karry.model.store.VehicleEntity;
import com.evberex.karry.model.traveller.CarOwnerShareMoreInfo;
import com.evberex.karry.model.traveller.PartnerAndShareInfo;
import com.evberex.karry.model.traveller.PartnerMoreInfo;
import com.evberex.karry.store.address.AddressBean;
import com.evberex.karry.store.address.area.PostArea;
import com.evberex.karry.store.detail.SkuGet;
import com.evberex.karry.store.detail.SkuPost;
import com.evberex.karry.store.detail.SkuPostAdd;
import com.evberex.karry.store.shoppingcart.bean.CartList;
import com.evberex.karry.store.shoppingcart.bean.CreatOrderResult;
import com.evberex.karry.store.shoppingcart.bean.PayOrderInfo;
import com.evberex.karry.store.shoppingcart.bean.PayStr;
import com.evberex.karry.store.shoppingcart.bean.ShopCommentList;
import com.evberex.karry.store.shoppingcart.bean.ToBuy;
import com.evberex.karry.store.shoppingcart.comment.bean.CommentInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * The channel id selects which banner set the server returns.
     */
    @GET("banners/v2/{channelId}")
    Single<List<BannerEntity>> getBanner(@Path("channelId") int id);

    @GET("creditmall/classified")
    Single<List<CategoryProductEntity>> getCategoryProductList();

    /**
     * Page-number pagination; page and size are sent as query parameters.
     */
    @GET("creditmall")
    Single<List<ProductListEntity>> getCreditList(@Query("page") int page, @Query("size") int size);

    @GET("creditmall/v2/{id}")
    Single<ProductEntity> getCreditProductDetail(@Path("id") String id);

    @GET("carInfos")
    Single<List<SeriesVehEntity>> getVehList();

    @GET("carInfos/{id}")
    Single<VehicleEntity> getVehicleDetailById(@Path("id") String vehicleId);

    /**
     * Returns the unparsed body, unlike the Rx methods; getUserIntegralV2 fetches credit through a
     * typed Single instead.
     */
    @GET("user/credit")
    Call<ResponseBody> getUserIntegral();

    @GET("help/specialDay/{type}")
    Single<SpecialData> specialDay(@Path("type") String type);

    @GET("help/disasterDay")
    Single<DisasterDay> disasterDay();

    /**
     * The fastjson JSONObject body is serialized by whatever converter the client is built with.
     */
    @POST("user/location")
    Completable postLocation(@Body JSONObject jsonObject);

    @GET("mall/addr/list")
    Single<ArrayList<AddressBean>> getAddressList();

    /**
     * The server's stored address is returned, so callers can pick up fields it assigns.
     */
    @POST("mall/addr/add")
    Single<AddressBean> addAddress(@Body PostArea postArea);

    /**
     * Updates an existing address using the same PostArea body type as addAddress.
     */
    @PUT("mall/addr/update")
    Completable PUTAddress( @Body PostArea postArea);

    @DELETE("mall/addr/delete/{id}")
    Completable deleteAddress(@Path("id") int id );

    /**
     * Marks the address with this id as the default one.
     */
    @PUT("mall/addr/default/{id}")
    Completable defaultAddress(@Path("id") int id );

    /**
     * Sends no body, so the server settles from the cart it already holds for the user.
     */
    @POST("mall/cart/settlement")
    Single<PayOrderInfo> getPayOrderInfo();

    /**
     * The path id picks the product and the SkuPost body carries the chosen SKU.
     */
    @POST("mall/cart/{id}")
    Completable addCart(@Path("id") String id, @Body SkuPost skuPost);

    /**
     * Creates an order from the current cart; the JSON body holds the order fields.
     */
    @POST("mall/cart/order")
    Single<CreatOrderResult> postOrder(@Body JSONObject jsonObject);

    @GET("mall/cart")
    Single<CartList> getCartList();

    /**
     * Toggles the checked state of one cart line; checkAll and cancelAll act on every line at
     * once.
     */
    @PUT("mall/cart/switchChecked/{id}")
    Completable switchChecked(@Path("id") String cartId );

    /**
     * The new quantity goes in the query string, not the body.
     */
    @PUT("mall/cart/quantity/{id}")
    Completable shopQuantity(@Path("id") String cartId, @Query("quantity") int quantity );

    @PUT("mall/cart/checkAll")
    Completable checkAll();

    @PUT("mall/cart/cancelAll")
    Completable cancelAll();

    /**
     * {ids} is a single path segment, so several cart ids must already be joined into one string
     * by the caller.
     */
    @DELETE("mall/cart/{ids}")
    Completable deleteShopcart(@Path("ids") String cartIds );

    /**
     * Immediate purchase that bypasses the cart; buyShopForAdd hits the same path with a
     * SkuPostAdd body instead.
     */
    @POST("mall/buy/{id}")
    Single<PayOrderInfo> buyShop(@Path("id") String productId, @Body SkuPost skuPost);

    @POST("mall/buy/{id}")
    Single<PayOrderInfo> buyShopForAdd(@Path("id") String productId, @Body SkuPostAdd skuPost);


    @GET("mall/favorite/list")
    Single<FavoriteListBean> favoriteShopList(@Query("page") int page, @Query("size") int size);

    /**
     * payType is sent as a query parameter alongside the order id in the path.
     */
    @GET("mall/pay/{oid}")
    Single<PayStr> getPayStr(@Path("oid") String oid, @Query("payType") int payType);

    @GET("mall/comment/list/{productId}")
    Single<ShopCommentList> getShopCommentList(@Path("productId") String productId);

    @GET("mall/comment/{productId}")
    Single<CommentInfo> getShopCommentInfo(@Path("productId") String productId);

    @POST("mall/comment")
    Completable addComment(@Body JSONObject jsonObject);

    /**
     * The first argument fills {commentId}, so it must be the id of the comment being replied to.
     */
    @POST("mall/comment/reply/{commentId}")
    Completable postComment(@Path("commentId") String productId,@Body JSONObject jsonObject);

    @POST("mall/comment/like/{cid}")
    Completable likeComment(@Path("cid") String cid);

    /**
     * One call toggles the favourite state; no desired state is sent.
     */
    @POST("mall/favorite/switch/{productId}")
    Completable favoriteShop(@Path("productId") String productId);

    /**
     * POST with the selected SKU options returns the matching SkuGet for the product.
     */
    @POST("mall/sku/{id}")
    Single<SkuGet> getShopSku(@Path("id") String productId, @Body SkuPost skuPost);

    @POST("mall/order/{id}")
    Single<CreatOrderResult> toBuy(@Path("id") String orderId, @Body ToBuy toBuy);

    /**
     * Redeems credit for the product in the path; the request body carries the exchange details.
     */
    @POST("creditmall/{id}/purchase")
    Completable creditExchange(@Path("id") String productId, @Body CreditExchangeReq creditExchangeReq);

    @GET("user/credit/records")
    Single<IntegraListData> getIntegralist(@Query("page") int page, @Query("size") int size);

    @GET("notification/unreadNumberTotal")
    Single<UnreadNumber> getUnreadNumber();

    @GET("user/creditV2")
    Single<CreditV2> getUserIntegralV2();

    @GET("posts/platform")
    Single<PartnerAndShareInfo> getPartnerAndShareInfo();

    @GET("posts/platform/cooperation")
    Single<PartnerMoreInfo> getPartnerMoreInfo(@Query("page") int page, @Query("size") int size);

    /**
     * Cursor paging: lastPostId marks where the next page starts, unlike the page-number
     * endpoints.
     */
    @GET("posts/platform/userShare")
    Single<CarOwnerShareMoreInfo> getUserShareMoreInfo(@Query("lastPostId") String lastPostId, @Query("size") int size);

    @PUT("mall/cancelRequest/{orderId}")
    Completable cancelRequest(@Path("orderId") String orderId);
}
