/*
 * Binds the views of the shopping cart layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up thirteen child views by id in a fixed order and hands them, with
 * the root, to the private constructor. If any id has no view, bind stops at the first such id and
 * throws NullPointerException naming it, so a binding exists only when every field is filled. An
 * instance holds nothing beyond these final view references.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: all references are set once in the constructor and never reassigned, so one
 * instance stays tied to the view tree it was bound to.
 */
public final class ActivityShoppingCartLayoutBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; bind casts it to RelativeLayout, so the layout's root
     * element must be that type or bind fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is filled by bind from the view with the matching id under the root,
     * and is non-null whenever an instance exists.
     */
    @NonNull
    public final TextView cartFenCount;

    @NonNull
    public final TextView cartMoneyCount;

    @NonNull
    public final LinearLayout cartMoneyCountLayout;

    @NonNull
    public final FrameLayout deleteBtn;

    @NonNull
    public final TextView manager;

    @NonNull
    public final LinearLayout productDialogBtnLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout shopcarAllSelect;

    @NonNull
    public final ImageView shopcarAllSelectImage;

    @NonNull
    public final TextView shopcarGoBtn;

    @NonNull
    public final RecyclerView shoppingcarRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChatBtn;

    /**
     * Private so that bind is the only way to create an instance, and it calls this only after
     * every lookup has returned a view.
     */
    private ActivityShoppingCartLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cartFenCount, @NonNull TextView cartMoneyCount,
            @NonNull LinearLayout cartMoneyCountLayout, @NonNull FrameLayout deleteBtn,
            @NonNull TextView manager, @NonNull LinearLayout productDialogBtnLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout shopcarAllSelect,
            @NonNull ImageView shopcarAllSelectImage, @NonNull TextView shopcarGoBtn,
            @NonNull RecyclerView shoppingcarRecyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView tvChatBtn) {
        this.rootView = rootView;
        this.cartFenCount = cartFenCount;
        this.cartMoneyCount = cartMoneyCount;
        this.cartMoneyCountLayout = cartMoneyCountLayout;
        this.deleteBtn = deleteBtn;
        this.manager = manager;
        this.productDialogBtnLayout = productDialogBtnLayout;
        this.refreshLayout = refreshLayout;
        this.shopcarAllSelect = shopcarAllSelect;
        this.shopcarAllSelectImage = shopcarAllSelectImage;
        this.shopcarGoBtn = shopcarGoBtn;
        this.shoppingcarRecyclerView = shoppingcarRecyclerView;
        this.toolbar = toolbar;
        this.tvChatBtn = tvChatBtn;
    }

    /**
     * Returns the same root passed to bind, typed as RelativeLayout, for use with setContentView
     * or as a fragment's view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root has no parent and no layout params
     * taken from a container.
     */
    @NonNull
    public static ActivityShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, while attachment is
        // left false and done by hand below, so inflate always returns the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_shopping_cart_layout, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirteen ids, whether it came from inflate here or
     * from elsewhere; the lookup searches the root's descendants.
     */
    @NonNull
    public static ActivityShoppingCartLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the throw after it, so a successful
        // pass reaches the return and the throw is never run.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that was not
            // found. For example, if cart_fen_count is found but cart_money_count is not, id holds
            // R.id.cart_money_count and the later ids are never checked.
            id = R.id.cart_fen_count;
            TextView cartFenCount = ViewBindings.findChildViewById(rootView, id);
            if (cartFenCount == null) {
                break missingId;
            }

            id = R.id.cart_money_count;
            TextView cartMoneyCount = ViewBindings.findChildViewById(rootView, id);
            if (cartMoneyCount == null) {
                break missingId;
            }

            id = R.id.cart_money_count_layout;
            LinearLayout cartMoneyCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartMoneyCountLayout == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.manager;
            TextView manager = ViewBindings.findChildViewById(rootView, id);
            if (manager == null) {
                break missingId;
            }

            id = R.id.product_dialog_btn_layout;
            LinearLayout productDialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (productDialogBtnLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shopcar_all_select;
            LinearLayout shopcarAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (shopcarAllSelect == null) {
                break missingId;
            }

            id = R.id.shopcar_all_select_image;
            ImageView shopcarAllSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (shopcarAllSelectImage == null) {
                break missingId;
            }

            id = R.id.shopcar_go_btn;
            TextView shopcarGoBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopcarGoBtn == null) {
                break missingId;
            }

            id = R.id.shoppingcar_recycler_view;
            RecyclerView shoppingcarRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shoppingcarRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_chat_btn;
            TextView tvChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvChatBtn == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned views; the cast assumes the root is
            // a RelativeLayout.
            return new ActivityShoppingCartLayoutBinding((RelativeLayout) rootView, cartFenCount,
                    cartMoneyCount, cartMoneyCountLayout, deleteBtn, manager,
                    productDialogBtnLayout, refreshLayout, shopcarAllSelect, shopcarAllSelectImage,
                    shopcarGoBtn, shoppingcarRecyclerView, toolbar, tvChatBtn);
        }
        // Turns the numeric id left by the failed lookup into its resource name, so the message
        // names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a null field, so callers
        // never see a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
