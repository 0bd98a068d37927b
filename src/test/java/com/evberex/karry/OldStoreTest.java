package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.mine.order.ExpressFragment;
import com.evberex.karry.mine.order.OrderListActivity;
import com.evberex.karry.store.detail.ProductDetailActivity;
import com.evberex.karry.store.newstore.NewStoreFragment;
import com.evberex.karry.store.shoppingcart.PayTypeActivity;
import com.evberex.karry.store.shoppingcart.PayorderActivity;
import com.evberex.karry.store.shoppingcart.ShoppingCartActivity;
import com.evberex.karry.store.shoppingcart.pay.PayErrorActivity;
import com.evberex.karry.store.shoppingcart.pay.PaySuccessActivity;
import com.evberex.karry.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Issue 14: the older version's store (P5–P12) and the traveller tab (D14), logged in through the main
 * login, against the stand-in backend's StoreEndpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class OldStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartHost host = new StartHost();
    private String user;

    @Before
    public void setUp() throws Exception {
        TabUi.start();
        CarScreens.freshProcess();
        TabUi.login();
        user = StartHost.backend().accounts.userIdOf(TabUi.token());
    }

    @After
    public void tearDown() {
        host.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Starts what the app asked for last as the host would, and waits until an activity of cls is in front. */
    private <T extends Activity> T next(Class<T> cls) throws Exception {
        Activity a = host.runUntil(cls, 10_000);
        assertTrue("in front: " + a, cls.isInstance(a));
        return cls.cast(a);
    }

    /** The product page as the old bridge and the favourites open it. */
    private ProductDetailActivity product(String id) throws Exception {
        ProductDetailActivity.Companion.start(id, app);
        host.start(TabUi.nextStarted());
        ProductDetailActivity page = next(ProductDetailActivity.class);
        TabUi.waitFor("product", () -> !text(page, R.id.tv_name).isEmpty());
        return page;
    }

    /** Taps the positive button of the dialog in front. */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** A cart line and an address on the backend; cart → settle → order: the pay screen for the new order. */
    private PayTypeActivity orderFromCart() throws Exception {
        StartHost.backend().store.seedAddress(user, "张三", "13800001111", "安徽省", "芜湖市", "鸠江区", "开瑞大道1号");
        StartHost.backend().store.seedCart(user, "g2", 2);
        ShoppingCartActivity.start(app);
        host.start(TabUi.nextStarted());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
        cart.findViewById(R.id.shopcar_go_btn).performClick();
        PayorderActivity order = next(PayorderActivity.class);
        TabUi.waitFor("settlement", () -> "张三".equals(text(order, R.id.address_item_user_name)));
        order.findViewById(R.id.order_sum_send).performClick();
        confirm();
        return next(PayTypeActivity.class);
    }

    // ---- P5 ----

    /** P5: an opened push → old launch → consent → old home; its mall tab loads the mall with the user's tokens. */
    @Test
    public void oldMallTabLoadsTheMallWithTheUsersTokens() throws Exception {
        TabUi.waitFor("mall login", () -> !WebViewTest.pref("karry.online.user.token").isEmpty());
        LaunchActivity.start(app, null, true);
        host.start(TabUi.nextStarted());
        StartHost.agree(true);
        Activity home = next(HomeActivity.class);
        home.findViewById(R.id.ll_ch_shop).performClick();
        idle();
        NewStoreFragment mall = TabUi.fragment(home, NewStoreFragment.class);
        assertNotNull(mall);
        View x5 = mall.getView().findViewById(R.id.store_wb);
        android.webkit.WebView web = (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("thirdToken=" + TabUi.token() + "&middleToken=" + WebViewTest.pref("karry.online.user.token")));
    }

    // ---- P7 ----

    /** P7: the product page shows the backend's name and price; its spec sheet adds it to the cart, which lists it. */
    @Test
    public void productPageShowsNameAndPriceAndAddsToTheCart() throws Exception {
        ProductDetailActivity page = product("g2");
        assertEquals("车载香薰", text(page, R.id.tv_name));
        assertEquals("590", text(page, R.id.tv_price_white));
        page.findViewById(R.id.tv_add_shopcar_info).performClick();
        TabUi.waitFor("spec sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_shopcar).performClick();
        TabUi.waitFor("added", () -> !ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.tv_shopcar_btn).performClick();
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart lists it", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
    }

    // ---- P8 ----

    /** P8: cart → settle → order → Alipay: cancelled ends on the pay error screen; paid (set by the test) on success. */
    @Test
    public void alipayCancelledShowsErrorAndPaidShowsSuccess() throws Exception {
        PayTypeActivity pay = orderFromCart();
        assertEquals("118.0", text(pay, R.id.paytype_money_count_top));
        pay.findViewById(R.id.paytype_type_alipay_layout).performClick();
        pay.findViewById(R.id.paytype_send).performClick();
        next(PayErrorActivity.class);

        PayTask.setNextPaid(true);
        pay.findViewById(R.id.paytype_send).performClick();
        next(PaySuccessActivity.class);
    }

    /** P8: WeChat Pay: the request goes to WeChat, whose answer 0 reaches WXPayEntryActivity and ends on success. */
    @Test
    public void weChatPayAnswerZeroEndsOnSuccess() throws Exception {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature(ThirdLoginTest.WX_CERT)};
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");   // the WeChat that takes pay requests
        shadowOf(app.getPackageManager()).installPackage(wx);
        PayTypeActivity pay = orderFromCart();
        pay.findViewById(R.id.paytype_type_wx_layout).performClick();
        pay.findViewById(R.id.paytype_send).performClick();
        TabUi.run(300);   // the request goes to WeChat's pay entry (through a PendingIntent)

        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = "wx" + pay.getIntent().getStringExtra("oId");
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent fromWx = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWx).setup().get().isFinishing());
        next(PaySuccessActivity.class);
    }

    // ---- P11 ----

    /** P11: the pay result's list button opens the orders; the paid, shipped order shows its logistics. */
    @Test
    public void orderListShowsThePaidOrderAndItsLogistics() throws Exception {
        PayTypeActivity pay = orderFromCart();
        String serial = pay.getIntent().getStringExtra("oId");
        PayTask.setNextPaid(true);
        pay.findViewById(R.id.paytype_type_alipay_layout).performClick();
        pay.findViewById(R.id.paytype_send).performClick();
        PaySuccessActivity done = next(PaySuccessActivity.class);
        StartHost.backend().store.paid(serial);   // the pay service's notice
        StartHost.backend().store.ship(serial);   // the seller ships it

        done.findViewById(R.id.payreslut_list).performClick();
        OrderListActivity orders = next(OrderListActivity.class);
        TabUi.waitFor("order row", () -> TabUi.shows(orders.getWindow().getDecorView(), "已发货"));
        View row = TabUi.row(orders.getWindow().getDecorView(), "已发货");
        row.findViewById(R.id.order_express).performClick();
        TabUi.waitFor("logistics", () -> {
            ExpressFragment express = TabUi.fragment(orders, ExpressFragment.class);
            return express != null && express.getDialog() != null
                    && TabUi.shows(express.getDialog().getWindow().getDecorView(), "运输中");
        });
    }
}
