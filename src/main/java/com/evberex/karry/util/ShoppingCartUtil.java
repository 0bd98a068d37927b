/*
 * Keeps one shared cart helper over a static list of cart products. addShop sends an item through
 * StoreLogic, while isAdd, deleteShop and getDatas work only on that local list.
 */
package com.evberex.karry.util;

import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.model.store.ProductEntity;
import com.evberex.karry.store.detail.SkuPost;
import com.evberex.karry.store.shoppingcart.ShopProductEntity;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 添加购物车的工具类
 */
public class ShoppingCartUtil {
    /**
     * Created on the first get() call and reused afterwards.
     */
    public static ShoppingCartUtil mShoppingCartUtil;
    public static List<ProductEntity> mBeans = new ArrayList<ProductEntity>();
    /**
     * The same static list is returned by getDatas, so callers' changes to it affect isAdd and
     * deleteShop.
     */
    public static List<ShopProductEntity> mDatas = new ArrayList<>();

    public static ShoppingCartUtil get() {
        if (mShoppingCartUtil == null) {
            mShoppingCartUtil = new ShoppingCartUtil();
        }
        return mShoppingCartUtil;
    }

    /**
     * 添加商品到购物车
     */
    public void addShop(ProductEntity productEntity, SkuPost skuPost, Action action) {
        // The action runs only when the cart request completes; errors reach an empty handler, so
        // failures are silent.
        new StoreLogic().addCart(productEntity.id, skuPost).doOnComplete(action)
                .subscribe(() -> { }, throwable -> { });
    }

    /**
     * 判断该本地数据中是否存在商品
     */
    public boolean isAdd(ProductEntity productEntity) {
        for (ShopProductEntity data : mDatas) {
            // Matches on id equality alone.
            if (data.id.equals(productEntity.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除部分商品
     */
    public void deleteShop(int position) {
        // Removes by index; an index outside the list throws IndexOutOfBoundsException.
        mDatas.remove(position);
    }

    /**
     * 获取本地购物车的商品
     */
    public List<ShopProductEntity> getDatas() {
        return mDatas;
    }
}
