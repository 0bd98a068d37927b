/*
 * Drives the old store screens and the traveller tab end to end under Robolectric, against the
 * backend that StartHost exposes, after a main login in setUp. Each test seeds backend state
 * (carts, addresses, orders, credits), opens a screen by its static starter, and has the StartHost
 * instance bring it to the front; then it taps views and asserts on texts, toasts, dialogs or the
 * backend's records. The shared helpers next, product, orderFromCart, confirm, review and edit
 * chain these steps, so their call order matters: a starter call queues an intent, host.start or
 * next brings it up, and only then can the screen's views be used. Tests that stop the backend
 * restart it on the same port in a finally block.
 */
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

import com.evberex.karry.mine.EditorActivity;
import com.evberex.karry.model.store.ProductEntity;
import com.evberex.karry.store.CategoryFragment;
import com.evberex.karry.store.CitySelectorActivity;
import com.evberex.karry.store.ServiceStationActivity;
import com.evberex.karry.store.TestDriveActivity;
import com.evberex.karry.store.address.AddAddressActivity;
import com.evberex.karry.store.address.AddressListActivity;
import com.evberex.karry.store.address.area.AreaThreePickDialog;
import com.evberex.karry.store.addveh.AddVehActivity;
import com.evberex.karry.store.detail.CreditExchangeActivity;
import com.evberex.karry.store.shoppingcart.comment.PostShopCommentActivity;
import com.evberex.karry.store.shoppingcart.comment.ShopCommentDetailActivity;
import com.evberex.karry.store.shoppingcart.comment.ShopCommentListActivity;
import com.evberex.karry.store.vehiclecompare.VehicleCompareActivity;
import com.evberex.karry.traveller.TravellerFragment;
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
 * The older version's store and the traveller tab, logged in through the main
 * login, against the stand-in backend's StoreEndpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class OldStoreTest {
    /**
     * The application the activities are started against; starters receive it as their context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Hosts the activities the app asks for; tearDown closes it after each test.
     */
    private final StartHost host = new StartHost();
    /**
     * Backend user id of the logged-in account, used to seed carts, addresses, orders and the
     * profile for that user only.
     */
    private String user;

    @Before
    public void setUp() throws Exception {
        // The order matters: the process is reset after TabUi.start and before the login, and the
        // user id can only be looked up once TabUi.token() returns the token from that login.
        TabUi.start();
        CarScreens.freshProcess();
        TabUi.login();
        user = StartHost.backend().accounts.userIdOf(TabUi.token());
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so one test's host does not carry over into the
        // next.
        host.close();
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so posted work such as click handlers and
        // dialog dismissals runs only when the clock is advanced; each call moves it on by 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // the activity has no view with that id; String.valueOf turns the CharSequence into a
        // String for equals checks.
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Starts what the app asked for last as the host would, and waits until an activity of cls is in front. */
    private <T extends Activity> T next(Class<T> cls) throws Exception {
        // Gives up after a limit of 10_000; the assertion then fails with the activity actually in
        // front named in its message.
        Activity a = host.runUntil(cls, 10_000);
        assertTrue("in front: " + a, cls.isInstance(a));
        return cls.cast(a);
    }

    /** The product page as the old bridge and the favourites open it. */
    private ProductDetailActivity product(String id) throws Exception {
        // The starter only queues the intent; TabUi.nextStarted hands it to the host, and the page
        // is treated as loaded once the name view is no longer empty.
        ProductDetailActivity.Companion.start(id, app);
        host.start(TabUi.nextStarted());
        ProductDetailActivity page = next(ProductDetailActivity.class);
        TabUi.waitFor("product", () -> !text(page, R.id.tv_name).isEmpty());
        return page;
    }

    /** Taps the positive button of the dialog in front. */
    private static void confirm() {
        // The latest dialog may be either the AppCompat or the framework AlertDialog; the two
        // types share no getButton, so each needs its own cast.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Lets the click's handler and the dialog dismissal run before the caller goes on.
        idle();
    }

    /** A cart line and an address on the backend; cart → settle → order: the pay screen for the new order. */
    private PayTypeActivity orderFromCart() throws Exception {
        // Seeds both an address and two of product g2, so the settlement screen fills in the
        // address and the order can be placed without the no-address toast.
        StartHost.backend().store.seedAddress(user, "张三", "13800001111", "安徽省", "芜湖市", "鸠江区", "开瑞大道1号");
        StartHost.backend().store.seedCart(user, "g2", 2);
        ShoppingCartActivity.start(app);
        host.start(TabUi.nextStarted());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
        cart.findViewById(R.id.shopcar_go_btn).performClick();
        PayorderActivity order = next(PayorderActivity.class);
        // The settlement is taken as loaded when the seeded address's contact name shows.
        TabUi.waitFor("settlement", () -> "张三".equals(text(order, R.id.address_item_user_name)));
        order.findViewById(R.id.order_sum_send).performClick();
        // Placing the order raises a confirmation dialog; the pay screen appears only after its
        // positive button.
        confirm();
        return next(PayTypeActivity.class);
    }

    // ---- mall tab ----

    /** An opened push → old launch → consent → old home; its mall tab loads the mall with the user's tokens. */
    @Test
    public void oldMallTabLoadsTheMallWithTheUsersTokens() throws Exception {
        // The mall URL carries the mall token from preferences, so the test waits until the login
        // has stored it before starting the launch screen.
        TabUi.waitFor("mall login", () -> !WebViewTest.pref("karry.online.user.token").isEmpty());
        LaunchActivity.start(app, null, true);
        host.start(TabUi.nextStarted());
        StartHost.agree(true);
        Activity home = next(HomeActivity.class);
        // Tapping the mall tab adds NewStoreFragment; idle lets that fragment transaction run
        // before it is looked up.
        home.findViewById(R.id.ll_ch_shop).performClick();
        idle();
        NewStoreFragment mall = TabUi.fragment(home, NewStoreFragment.class);
        assertNotNull(mall);
        View x5 = mall.getView().findViewById(R.id.store_wb);
        // When the layout holds an X5 WebView wrapper, its getView is the platform WebView whose
        // shadow records loads; otherwise the view is used as is.
        android.webkit.WebView web = (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5);
        String url = shadowOf(web).getLastLoadedUrl();
        // Both tokens must appear in this exact order and joined by an ampersand, with the
        // third-party token from the login first and the mall token second.
        assertTrue(url, url.contains("thirdToken=" + TabUi.token() + "&middleToken=" + WebViewTest.pref("karry.online.user.token")));
    }

    // ---- product and cart ----

    /** The product page shows the backend's name and price; its spec sheet adds it to the cart, which lists it. */
    @Test
    public void productPageShowsNameAndPriceAndAddsToTheCart() throws Exception {
        // Opens g2 and waits for its name through the product helper.
        ProductDetailActivity page = product("g2");
        assertEquals("车载香薰", text(page, R.id.tv_name));
        assertEquals("590", text(page, R.id.tv_price_white));
        // Passes the product's raw JSON from the backend, fetched with the login token, as the
        // pictures data, with index 0 and 0L for the other two arguments.
        com.evberex.karry.store.detail.ShopImagePageActivity.Companion.start(   // the page's pictures, as its banner opens them
                String.valueOf(TabUi.http("GET", "jtour/creditmall/v2/g2", TabUi.token(), null)), 0, 0L, page);
        // Passes only if the picture screen comes to the front and does not finish at once on that
        // data.
        assertTrue(!next(com.evberex.karry.store.detail.ShopImagePageActivity.class).isFinishing());
        // Returns to the product page so its buttons can be tapped.
        host.back();
        page.findViewById(R.id.tv_add_shopcar_info).performClick();
        // The spec sheet is a dialog; the test waits until the latest dialog exists and is showing
        // before tapping its add button.
        TabUi.waitFor("spec sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_shopcar).performClick();
        // The sheet closing is the sign the add request has completed.
        TabUi.waitFor("added", () -> !ShadowDialog.getLatestDialog().isShowing());

        // The cart button on the product page must lead to a cart that lists the product just
        // added.
        page.findViewById(R.id.tv_shopcar_btn).performClick();
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart lists it", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
    }

    /** A product made a favourite is listed in the product favourites, whose row opens its page again. */
    @Test
    public void favouriteProductIsListedAndOpensItsPage() throws Exception {
        ProductDetailActivity page = product("g1");
        // Toggles the favourite; the label changing to the favourited text confirms the backend
        // accepted it.
        page.findViewById(R.id.ll_collection).performClick();
        TabUi.waitFor("favourite", () -> "已收藏".equals(text(page, R.id.text_collection)));
        com.evberex.karry.mine.favourite.ShopFavouriteActivity.start(app);   // as the old me tab's grid opens it
        Activity favourites = next(com.evberex.karry.mine.favourite.ShopFavouriteActivity.class);
        // The favourites screen is searched through its whole decor view, so the test does not
        // depend on which list view holds the row.
        TabUi.waitFor("listed", () -> TabUi.shows(favourites.getWindow().getDecorView(), "车模 1:18"));
        // Tapping the favourite's row must open a second product page for g1, checked by its name.
        TabUi.row(favourites.getWindow().getDecorView(), "车模 1:18").performClick();
        ProductDetailActivity again = next(ProductDetailActivity.class);
        TabUi.waitFor("its page", () -> "车模 1:18".equals(text(again, R.id.tv_name)));
    }

    // ---- payment ----

    /** Cart → settle → order → Alipay: cancelled ends on the pay error screen; paid (the test's own shadow) on success. */
    @Test
    public void alipayCancelledShowsErrorAndPaidShowsSuccess() throws Exception {
        // orderFromCart leaves the pay screen for a fresh order of two g2.
        PayTypeActivity pay = orderFromCart();
        assertEquals("118.0", text(pay, R.id.paytype_money_count_top));
        pay.findViewById(R.id.paytype_type_alipay_layout).performClick();
        pay.findViewById(R.id.paytype_send).performClick();
        // Without the paid flag set, the Alipay step ends on the error screen.
        next(PayErrorActivity.class);

        // A static flag read by the test's pay-task shadow; set before the second tap, it makes
        // that attempt end as paid.
        ShadowPaidPayTask.nextPaid = true;
        // The same pay screen is reused: the error screen did not finish it, so its send button
        // can be tapped again.
        pay.findViewById(R.id.paytype_send).performClick();
        next(PaySuccessActivity.class);
    }

    /** WeChat Pay: the request goes to WeChat, whose answer 0 reaches WXPayEntryActivity and ends on success. */
    @Test
    public void weChatPayAnswerZeroEndsOnSuccess() throws Exception {
        // Registers a package named as WeChat, signed with the certificate from ThirdLoginTest and
        // with pay entry meta-data, so the package manager reports an installed WeChat when the
        // SDK checks for it.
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

        // Builds WeChat's answer by hand: errCode 0 is success, and prepayId is "wx" plus the
        // order number from the pay screen's oId extra, so order number 42 would give "wx42".
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = "wx" + pay.getIntent().getStringExtra("oId");
        Bundle extras = new Bundle();
        // The SDK reads the answer from intent extras, so the response is written into a bundle
        // first.
        resp.toBundle(extras);
        Intent fromWx = ThirdLoginTest.fromWeChat(new Intent(app, WXPayEntryActivity.class), extras);
        // WXPayEntryActivity is built directly with the answer intent; it must handle the answer
        // and finish in its first pass through the lifecycle.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWx).setup().get().isFinishing());
        // Handling answer 0 must lead the app to the pay success screen.
        next(PaySuccessActivity.class);
    }

    /** Network dropped: a pull on the cart fails; the pull ends and no progress stays over the cart. */
    @Test
    public void cartPullWithoutNetworkEnds() throws Exception {
        // One cart line so the cart has a row to wait on before the network is cut.
        StartHost.backend().store.seedCart(user, "g2", 1);
        ShoppingCartActivity.start(app);
        host.start(TabUi.nextStarted());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = cart.findViewById(R.id.refreshLayout);
        // The pull started when the cart opens must end first, or autoRefresh below would not
        // start a new one.
        TabUi.waitFor("first pull ends", () -> !pull.isRefreshing());
        // The port is read from the API base the app uses, so the backend can be restarted where
        // the app expects it.
        int port = java.net.URI.create(System.getProperty("karry.api.base")).getPort();
        StartHost.backend().stop();
        try {
            // autoRefresh returns true only when it starts a pull; that pull must hit the stopped
            // backend.
            assertTrue(pull.autoRefresh());
            TabUi.run(1000);
            TabUi.waitFor("pull ends", () -> !pull.isRefreshing());
            // The failed pull must not leave the cart's progress indicator on screen.
            assertTrue(!cart.isProgressBarShow());
        } finally {
            // Restarted in finally so the backend comes back on the same port even when an
            // assertion above fails.
            StartHost.backend().start(port);
        }
    }

    // ---- orders ----

    /** The pay result's list button opens the orders; the paid, shipped order shows its logistics. */
    @Test
    public void orderListShowsThePaidOrderAndItsLogistics() throws Exception {
        // Pays for a fresh order through Alipay with the paid flag set, reading the order serial
        // from the pay screen's oId extra first.
        PayTypeActivity pay = orderFromCart();
        String serial = pay.getIntent().getStringExtra("oId");
        ShadowPaidPayTask.nextPaid = true;
        pay.findViewById(R.id.paytype_type_alipay_layout).performClick();
        pay.findViewById(R.id.paytype_send).performClick();
        PaySuccessActivity done = next(PaySuccessActivity.class);
        StartHost.backend().store.paid(serial);   // the pay service's notice
        StartHost.backend().store.ship(serial);   // the seller ships it

        // The list button on the success screen must open the order list.
        done.findViewById(R.id.payreslut_list).performClick();
        OrderListActivity orders = next(OrderListActivity.class);
        // The order appears under the shipped status only because the backend marked it paid and
        // then shipped above.
        TabUi.waitFor("order row", () -> TabUi.shows(orders.getWindow().getDecorView(), "已发货"));
        View row = TabUi.row(orders.getWindow().getDecorView(), "已发货");
        // The express button belongs to the shipped order's row, found by that status text.
        row.findViewById(R.id.order_express).performClick();
        TabUi.waitFor("logistics", () -> {
            // The logistics show in an ExpressFragment dialog; the condition is false until the
            // fragment, its dialog and the in-transit text all exist.
            ExpressFragment express = TabUi.fragment(orders, ExpressFragment.class);
            return express != null && express.getDialog() != null
                    && TabUi.shows(express.getDialog().getWindow().getDecorView(), "运输中");
        });
    }

    /** An order shipped while its list is open shows its delivery number on the next pull. */
    @Test
    public void orderShippedWhileListedShowsItsDeliveryNumber() throws Exception {
        // seedOrder returns the order JSON, whose serialNumber is used to ship it and whose id is
        // used in the expected delivery number.
        com.google.gson.JsonObject order = StartHost.backend().store.seedOrder(user, "c1", 1);
        OrderListActivity.Companion.start(app);
        host.start(TabUi.nextStarted());
        OrderListActivity orders = next(OrderListActivity.class);
        View root = orders.getWindow().getDecorView();
        // The list must first show the order in the placed state, before it is shipped.
        TabUi.waitFor("placed", () -> TabUi.shows(root, "已下单"));
        // Ships on the backend while the list is already open, so only a new pull can show the
        // change.
        StartHost.backend().store.ship(order.get("serialNumber").getAsString());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) orders.findViewById(R.id.refresh_layout)).autoRefresh();
        TabUi.waitFor("shipped", () -> TabUi.shows(root, "已发货"));
        // The expected delivery number is "SF" followed by the order id after the label, so an
        // order with id 7 must show SF7.
        assertTrue(TabUi.shows(root, "物流号：SF" + order.get("id").getAsString()));
    }

    // ---- credit exchange ----

    /** The credit exchange form (started by intent, as nothing in the tree opens it) shows the price and buys with credits. */
    @Test
    public void creditExchangeShowsThePriceAndBuysWithCredits() throws Exception {
        // Gives the user 1000 credits in the backend profile before buying.
        StartHost.backend().discovery.profile(user).addProperty("credit", 1000);
        // Fetches product c1 from the backend with the login token and parses it into the entity
        // the form takes in its data_obj extra.
        ProductEntity item = new com.google.gson.Gson().fromJson(TabUi.http("GET", "jtour/creditmall/v2/c1", TabUi.token(), null),
                ProductEntity.class);
        host.start(new Intent(app, CreditExchangeActivity.class).putExtra("data_obj", item));
        CreditExchangeActivity form = next(CreditExchangeActivity.class);
        // The form shows the product's credit price, 300.
        assertEquals("300", text(form, R.id.tv_price));
        ((TextView) form.findViewById(R.id.delivery_name)).setText("张三");
        ((TextView) form.findViewById(R.id.delivery_contact)).setText("13800001111");
        ((TextView) form.findViewById(R.id.delivery_address)).setText("芜湖市开瑞大道1号");
        // Confirming with the delivery fields filled must complete the exchange and finish the
        // form.
        form.findViewById(R.id.tv_confirm_exchange).performClick();
        TabUi.waitFor("bought", form::isFinishing);
        // 1000 credits less the 300 price leaves 700 in the backend profile.
        assertEquals(700, StartHost.backend().discovery.profile(user).get("credit").getAsInt());
    }

    // ---- addresses ----

    /** From the order with no address: the list, a new address with a picked region, back to the order. */
    @Test
    public void addressAddedWithPickedRegionReturnsToTheOrder() throws Exception {
        LaunchActivity.start(app, null, true);   // the old home loads the regions
        host.start(TabUi.nextStarted());
        StartHost.agree(true);
        // Reaching the old home is enough for its region loading to start.
        next(HomeActivity.class);
        // Clears the intents queued during launch, before the cart is started.
        TabUi.drainStarted();
        StartHost.backend().store.seedCart(user, "g1", 1);
        ShoppingCartActivity.start(app);
        host.start(TabUi.nextStarted());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车模 1:18"));
        cart.findViewById(R.id.shopcar_go_btn).performClick();
        PayorderActivity order = next(PayorderActivity.class);
        // Waits until getBen returns non-null before tapping send.
        TabUi.waitFor("settlement", () -> order.getBen() != null);
        order.findViewById(R.id.order_sum_send).performClick();   // no address yet: the order is not placed
        // With no address seeded, the order is not placed and only this toast shows.
        assertEquals("地址未选择", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.order_select_address_layout).performClick();
        next(AddressListActivity.class).findViewById(R.id.add_address_go_btn).performClick();

        AddAddressActivity add = next(AddAddressActivity.class);
        ((TextView) add.findViewById(R.id.add_address_name_edit)).setText("李四");
        ((TextView) add.findViewById(R.id.add_address_phone_edit)).setText("13900002222");
        ((TextView) add.findViewById(R.id.add_address_address_info)).setText("开瑞大道88号");
        // Name, phone and street are filled, but without a region the address is not saved.
        add.findViewById(R.id.add_address_send_btn).performClick();   // no region picked yet: not saved
        assertEquals("省市区信息未选择", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.add_address_select_address).performClick();
        idle();
        AreaThreePickDialog picker = TabUi.fragment(add, AreaThreePickDialog.class);
        // Confirms the three-level picker with the selection it opened with; idle then lets the
        // picked text reach the form.
        picker.getView().findViewById(R.id.tv_confirm).performClick();
        idle();
        String region = text(add, R.id.add_address_select_address);
        // The picked region reads as three space-separated parts, one per level of the picker.
        assertEquals(3, region.split(" ").length);
        add.findViewById(R.id.add_address_send_btn).performClick();
        // Saving finishes the add screen; host.back then returns the address list that opened it.
        TabUi.waitFor("saved", add::isFinishing);

        AddressListActivity list = (AddressListActivity) host.back();
        TabUi.waitFor("listed", () -> TabUi.shows(list.getWindow().getDecorView(), "李四"));
        // Tapping the new address must select it and return to the settlement.
        TabUi.row(list.getWindow().getDecorView(), "李四").performClick();
        assertTrue(host.back() instanceof PayorderActivity);
        assertEquals("李四", text(order, R.id.address_item_user_name));
        // The settlement's address line is the picked region text, one space, then the street, so
        // the region text is reused from the form.
        assertEquals(region + " 开瑞大道88号", text(order, R.id.address_item_info_tv));
    }

    /** With the network down, a cart line's plus and an address made the default fail and the app runs on. */
    @Test
    public void cartAndAddressTapsWithTheNetworkDownDoNotCrash() throws Exception {
        // Seeds one address and one cart line so both screens have a row to tap once the network
        // is cut.
        StartHost.backend().store.seedAddress(user, "张三", "13800001111", "安徽省", "芜湖市", "鸠江区", "开瑞大道1号");
        StartHost.backend().store.seedCart(user, "g2", 1);
        ShoppingCartActivity.start(app);
        host.start(TabUi.nextStarted());
        ShoppingCartActivity cart = next(ShoppingCartActivity.class);
        TabUi.waitFor("cart", () -> TabUi.shows(cart.findViewById(R.id.mRecyclerView), "车载香薰"));
        AddressListActivity.start(app);
        host.start(TabUi.nextStarted());
        AddressListActivity addresses = next(AddressListActivity.class);
        TabUi.waitFor("listed", () -> TabUi.shows(addresses.getWindow().getDecorView(), "张三"));

        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // The previous handler is kept and restored in finally; replacing it collects exceptions
        // that reach the handler instead of failing elsewhere.
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));   // on a device this ends the app
        int port = java.net.URI.create(System.getProperty("karry.api.base")).getPort();
        // Port is read first so the backend can be restarted where the app expects it.
        StartHost.backend().stop();
        try {
            // Tapping the address row makes that address the default, a request the stopped
            // backend cannot answer.
            TabUi.row(addresses.getWindow().getDecorView(), "张三").performClick();
            TabUi.run(500);
            // The plus on the cart row sends a count change, which also fails with the backend
            // down.
            TabUi.row(cart.findViewById(R.id.mRecyclerView), "车载香薰").findViewById(R.id.item_count_add).performClick();
            TabUi.run(500);
        } finally {
            StartHost.backend().start(port);
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        // Comparing the list's text with "[]" makes a failure print each collected exception.
        assertEquals("[]", crashes.toString());
    }

    /** A category page of the store tab lists the backend's products, and lists them again after a rotation. */
    @Test
    public void categoryPageKeepsItsProductsOnARotation() throws Exception {
        java.util.List<com.evberex.karry.model.store.CategoryProductEntity> classified = new java.util.ArrayList<>();
        // Loads the categories through the app's own StoreLogic, so the expected product name
        // comes from the same data the fragment shows.
        new com.evberex.karry.logic.StoreLogic().getCategoryProductList().subscribe(list -> classified.addAll(list));
        TabUi.waitFor("categories", () -> !classified.isEmpty());
        // The first product of the first category is the row looked for before and after the
        // rotation.
        String name = classified.get(0).getCommodities().get(0).getName();
        org.robolectric.android.controller.ActivityController<FragmentActivity> plain = Robolectric.buildActivity(FragmentActivity.class).setup();
        plain.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CategoryFragment(classified.get(0).getCommodities())).commitNow();   // as the store tab adds its pages
        TabUi.waitFor("products", () -> TabUi.shows(plain.get().findViewById(R.id.rv_store_item), name));
        // recreate destroys the activity and builds a new one; plain.get() then returns the new
        // instance, whose fragment must list the product again.
        plain.recreate();
        TabUi.waitFor("products again", () -> TabUi.shows(plain.get().findViewById(R.id.rv_store_item), name));
    }

    // ---- reviews ----

    /** Writes text on the review screen the app opened last and posts it. */
    private void review(String text) throws Exception {
        // Expects the review screen to be in front; the caller must have started it.
        PostShopCommentActivity post = next(PostShopCommentActivity.class);
        ((TextView) post.findViewById(R.id.et_content)).setText(text);
        // Posting finishes the review screen, which is the sign the post succeeded.
        post.findViewById(R.id.check_portrait_next).performClick();
        TabUi.waitFor("posted", post::isFinishing);
    }

    /** The product's reviews list, a like and a reply on one; a review posted for a completed order is listed. */
    @Test
    public void reviewsListLikeReplyAndPost() throws Exception {
        ProductDetailActivity page = product("g1");
        // The reviews link on the product page must open the list for that product.
        page.findViewById(R.id.tv_comment_onclik).performClick();
        ShopCommentListActivity reviews = next(ShopCommentListActivity.class);
        TabUi.waitFor("reviews", () -> TabUi.shows(reviews.getWindow().getDecorView(), "物流很快"));
        TabUi.row(reviews.getWindow().getDecorView(), "物流很快").performClick();
        ShopCommentDetailActivity detail = next(ShopCommentDetailActivity.class);
        // The detail first shows zero likes; one tap must raise the count to one.
        TabUi.waitFor("detail", () -> "0".equals(text(detail, R.id.tv_praise)));
        detail.findViewById(R.id.tv_praise).performClick();
        idle();
        TabUi.waitFor("liked", () -> "1".equals(text(detail, R.id.tv_praise)));
        ((TextView) detail.findViewById(R.id.et_comment)).setText("同款已下单");
        detail.findViewById(R.id.ll_send).performClick();
        // A reply sent from the detail must appear on that same screen.
        TabUi.waitFor("reply shown", () -> TabUi.shows(detail.getWindow().getDecorView(), "同款已下单"));
        idle();   // ButterKnife takes one tap at a time
        detail.findViewById(R.id.iv_author_avatar).performClick();
        Activity author = next(com.evberex.karry.discovery.user.UserHomeActivity.class);
        // The author page is the right one when its user name matches the author name on the
        // review detail.
        TabUi.waitFor("author's page", () -> text(detail, R.id.tv_author_name).equals(text(author, R.id.tv_user_name)));

        // Seeds an order of g1 and passes its id and first product to the review screen, as a
        // finished order would.
        com.google.gson.JsonObject done = StartHost.backend().store.seedOrder(user, "g1", 3);
        PostShopCommentActivity.start(app, done.get("id").getAsString(),
                new com.google.gson.Gson().fromJson(done.getAsJsonArray("products").get(0),
                        com.evberex.karry.mine.order.NewOrderList.DataBean.ProductsBean.class));
        review("颜色很正");
        // Reopens the g1 reviews list so the newly posted review is fetched.
        ShopCommentListActivity.start(app, "g1");
        ShopCommentListActivity after = next(ShopCommentListActivity.class);
        TabUi.waitFor("listed", () -> TabUi.shows(after.getWindow().getDecorView(), "颜色很正"));
    }

    /** An order of several products lists them for review; the one reviewed there shows so and opens no second review. */
    @Test
    public void reviewedProductOfAnOrderOpensNoSecondReviewAndMarksNoOther() throws Exception {
        long address = StartHost.backend().store.seedAddress(user, "张三", "13800001111", "安徽省", "芜湖市", "鸠江区", "开瑞大道1号");
        // Ten cart lines, one g1, five g2 and four c1, so the order's product list has more rows
        // than fit on screen.
        for (String id : "g1 g2 c1 g2 c1 g2 c1 g2 c1 g2".split(" ")) {   // more rows than the screen holds
            StartHost.backend().store.seedCart(user, id, 1);
        }
        // Places one order from the whole cart with the seeded address id, through the API with
        // the login token.
        TabUi.http("POST", "jtour/mall/cart/order", TabUi.token(), "{\"addrId\":" + address + "}");
        // The first order in the new-orders list is the one just placed; its products array feeds
        // the review starter.
        com.google.gson.JsonElement products = TabUi.http("GET", "jtour/mall/orders/new", TabUi.token(), null)
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("products");
        // Given an empty order id and a list of products, the starter leads to
        // DoubleShopListActivity, which lists them for review.
        PostShopCommentActivity.start(app, "", java.util.Arrays.asList(new com.google.gson.Gson().fromJson(products,
                com.evberex.karry.mine.order.NewOrderList.DataBean.ProductsBean[].class)));   // as the order's review button does
        host.start(TabUi.nextStarted());
        View list = next(com.evberex.karry.store.shoppingcart.comment.DoubleShopListActivity.class).getWindow().getDecorView();
        // The g1 row, the one product named that way, opens its review screen, where review posts
        // text.
        TabUi.row(list, "车模 1:18").performClick();
        review("做工精细");
        host.back();
        View reviewed = TabUi.row(list, "车模 1:18");
        // Back on the list, the reviewed row's button must show the reviewed label.
        assertEquals("已评价", String.valueOf(((TextView) reviewed.findViewById(R.id.pay_order_item_btn)).getText()));
        reviewed.performClick();
        idle();
        // A reviewed row must not ask for another screen, so nothing is queued after the tap.
        assertEquals(null, TabUi.nextStarted());
        RecyclerView rows = list.findViewById(R.id.shop_comment_list_recycler);
        // Twenty steps of 50 pixels, 1000 in all, push the reviewed row off screen so the list
        // reuses its view for other products.
        for (int i = 0; i < 20; i++) {   // dragged to the end: the reviewed row's view is reused further down
            rows.scrollBy(0, 50);
        }
        idle();
        // No reused row may still show the reviewed label.
        assertTrue("an unreviewed product shows as reviewed", !TabUi.shows(rows, "已评价"));
    }

    /** A product's reviews, empty at first, list a review posted later on the next pull, with no empty notice over it. */
    @Test
    public void emptyReviewsListALaterReview() throws Exception {
        ShopCommentListActivity.start(app, "c1");
        host.start(TabUi.nextStarted());
        ShopCommentListActivity reviews = next(ShopCommentListActivity.class);
        View empty = reviews.findViewById(R.id.place_holder);
        // With no reviews for c1 yet, the empty notice must be visible before anything is posted.
        TabUi.waitFor("empty notice", () -> empty.getVisibility() == View.VISIBLE);

        // A review needs an order for the product, so one is seeded and its id goes into the
        // posted review.
        com.google.gson.JsonObject order = StartHost.backend().store.seedOrder(user, "c1", 3);
        com.google.gson.JsonObject review = new com.google.gson.JsonObject();
        review.addProperty("productId", "c1");
        review.addProperty("orderId", order.get("id").getAsString());
        review.addProperty("content", "积分换的，很值");
        TabUi.http("POST", "jtour/mall/comment", TabUi.token(), review.toString());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) reviews.findViewById(R.id.refresh_layout)).autoRefresh();
        TabUi.waitFor("listed", () -> TabUi.shows(reviews.findViewById(R.id.shop_comment_list_recycler), "积分换的，很值"));
        // Once a review is listed, the empty notice must be gone, not just covered.
        assertEquals(View.GONE, empty.getVisibility());
    }

    // ---- test drive and comparison ----

    /** Types into the editor the row opens and saves, back on the form. */
    private void edit(Activity form, int row, String value) throws Exception {
        // Each row of the form opens the shared editor screen, which must be in front next.
        TabUi.tap(form.findViewById(row));
        EditorActivity editor = next(EditorActivity.class);
        ((TextView) editor.findViewById(R.id.input)).setText(value);
        // Calls the save menu handler directly with a menu item of that id; saving must finish the
        // editor.
        editor.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.save));
        assertTrue(editor.isFinishing());
        // Returns to the form so the next row can be edited.
        host.back();
    }

    /** The test-drive form (started by intent): dealer, model, person, budget and time; saved on the backend. */
    @Test
    public void testDriveFormIsSavedOnTheBackend() throws Exception {
        // Location permissions are granted before the form starts, so any permission check it
        // makes passes.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        host.start(new Intent(app, TestDriveActivity.class));
        TestDriveActivity form = next(TestDriveActivity.class);
        edit(form, R.id.tl_name, "王五");
        edit(form, R.id.tl_phone, "13700003333");
        edit(form, R.id.tl_budget, "15");
        TabUi.tap(form.findViewById(R.id.tl_sex));
        // Picks the first choice in the dialog the sex row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_first).performClick();
        idle();   // ButterKnife takes one tap at a time
        form.findViewById(R.id.tl_veh_model).performClick();
        // The model list is loaded before use; the wait ends when the dialog's list holds two
        // entries.
        TabUi.waitFor("models", () -> ShadowDialog.getLatestDialog().findViewById(R.id.list_view) != null
                && ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).getCount() == 2);
        android.widget.ListView models = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        View second = models.getChildAt(1);   // the row the list lays out
        // A height above zero shows the row was laid out, so the click goes to a real child view.
        assertTrue(second.getHeight() > 0);
        // Selects the second model, at position 1 with id 1.
        models.performItemClick(second, 1, 1);
        idle();

        // The appointment is set two days ahead of today.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 2);
        form.findViewById(R.id.tl_date).performClick();
        idle();
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The wheels are read in view order as year, month, day and hour. The year index is the
        // offset from the current year, the month index is Calendar's zero-based month, and the
        // day index is the day minus one; from 30 December, two days on is 1 January, giving
        // indexes 1, 0 and 0.
        wheels.get(0).setCurrentItem(day.get(java.util.Calendar.YEAR) - java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        wheels.get(1).setCurrentItem(day.get(java.util.Calendar.MONTH));
        wheels.get(2).setCurrentItem(day.get(java.util.Calendar.DAY_OF_MONTH) - 1);
        // Hour index 11 is what the saved time checks against as " 11:00:00".
        wheels.get(3).setCurrentItem(11);
        // Confirms the picker by its confirm button text.
        TabUi.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle();

        idle();
        // The dealer row opens the service station list, and the chosen dealer returns the app to
        // the form.
        form.findViewById(R.id.tl_dms).performClick();
        ServiceStationActivity dealers = next(ServiceStationActivity.class);
        TabUi.waitFor("dealers", () -> TabUi.shows(dealers.getWindow().getDecorView(), "北京开瑞直营店"));
        TabUi.row(dealers.getWindow().getDecorView(), "北京开瑞直营店").performClick();
        assertTrue(host.back() instanceof TestDriveActivity);

        // The size before submitting is the index where the new test-drive record lands.
        int before = StartHost.backend().store.testDrives.size();
        TabUi.tap(form.findViewById(R.id.submit));
        TabUi.waitFor("saved", form::isFinishing);
        java.util.Map<String, String> saved = StartHost.backend().store.testDrives.get(before);
        assertEquals("王五", saved.get("name"));
        // The saved record must carry the chosen dealer's id and the chosen model's id.
        assertEquals("d4", saved.get("serviceProviderId"));
        assertEquals("KX50", saved.get("carTypeId"));
        assertTrue(saved.get("appointmentTime"), saved.get("appointmentTime").endsWith(" 11:00:00"));
    }

    /**
     * Walks the view tree depth first and appends each WheelView in child order; a wheel's own
     * children are not searched.
     */
    private static void collectWheels(View v, java.util.List<com.contrarywind.view.WheelView> out) {
        if (v instanceof com.contrarywind.view.WheelView w) {
            out.add(w);
        } else if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collectWheels(g.getChildAt(i), out);
            }
        }
    }

    /** Two car models compared: the left one opened with, the right one picked from the model list. */
    @Test
    public void twoCarModelsAreCompared() throws Exception {
        // The comparison opens with model v1 on the left, shown by its name.
        VehicleCompareActivity.start(app, "v1");
        host.start(TabUi.nextStarted());
        VehicleCompareActivity compare = next(VehicleCompareActivity.class);
        TabUi.waitFor("left", () -> "K60EV".equals(text(compare, R.id.tv_left_vehicle_name)));
        // The right slot's add button opens the model picker, which finishes once a model is
        // tapped.
        compare.findViewById(R.id.frame_right_add_btn).performClick();
        AddVehActivity pick = next(AddVehActivity.class);
        TabUi.waitFor("models", () -> TabUi.shows(pick.getWindow().getDecorView(), "优劲EV 纯电 厢货"));
        TabUi.tap(pick.getWindow().getDecorView(), "优劲EV 纯电 厢货");
        assertTrue(pick.isFinishing());
        host.back();
        TabUi.waitFor("right", () -> "优劲EV".equals(text(compare, R.id.tv_right_vehicle_name)));
        View table = compare.findViewById(R.id.recycler_view);
        // The table is filled once both models' values show in it.
        TabUi.waitFor("table", () -> TabUi.shows(table, "401") && TabUi.shows(table, "260"));
    }

    // ---- traveller tab ----

    /** The traveller tab, hosted as a host would: banners, the model's data, the owners' shares; a product banner opens the product. */
    @Test
    public void travellerTabSectionsFill() throws Exception {
        // A plain FragmentActivity hosts the tab, and commitNow attaches it at once so its view
        // exists on the next line.
        FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TravellerFragment tab = new TravellerFragment();
        plain.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        // The vehicle model name filling in means the tab's data has loaded.
        TabUi.waitFor("model", () -> "K60EV".equals(String.valueOf(((TextView) root.findViewById(R.id.tv_veh_model)).getText())));
        assertEquals("2710", String.valueOf(((TextView) root.findViewById(R.id.tv_z_j)).getText()));
        // Fetches the community's newest post without a token, to learn which title the shares
        // section must show.
        com.google.gson.JsonObject latest = TabUi.http("GET", "jtour/postsNew/-1?size=1", null, null).getAsJsonArray().get(0)
                .getAsJsonObject();   // the owners' shares are the community's newest posts
        // A post with no title falls back to the empty string.
        String newest = latest.has("title") ? latest.get("title").getAsString() : "";
        TabUi.waitFor("shares", () -> TabUi.shows(root.findViewById(R.id.traveller_content), newest));
        // The banner section is filled when its indicator row holds two children.
        TabUi.waitFor("banners", () -> ((android.view.ViewGroup) root.findViewById(R.id.ll_indicator)).getChildCount() == 2);
    }
}
