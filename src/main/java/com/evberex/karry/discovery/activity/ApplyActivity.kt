/*
 * Builds an activity sign-up form from the applyDataList of the ActivityDetailResp passed in the
 * intent, then validates the form and submits it. Each row view keeps its ApplyData in its tag.
 * Input and picker callbacks write the user's choice into that object's value, and submitApply
 * later reads every tag back from the container in row order. initData fetches the dealer, model
 * and vehicle lists on a background thread; picker rows read those fields only when tapped, so
 * they can arrive after the form is built. A completed submit sets RESULT_OK and finishes the
 * screen.
 */
package com.evberex.karry.discovery.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.collection.ArraySet
import androidx.core.view.GravityCompat
import androidx.core.view.children
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutActActivityApplyBinding
import com.evberex.karry.discovery.activity.widget.ApplyFormRemarkView
import com.evberex.karry.discovery.activity.widget.FormItemView
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.activity.ActivityDetailResp
import com.evberex.karry.model.discover.activity.ApplyData
import com.evberex.karry.model.discover.activity.DealerResp
import com.evberex.karry.model.discover.activity.ModelResp
import com.evberex.karry.model.discover.activity.SubmitApplyReq
import com.evberex.karry.model.discover.activity.VehicleResp
import com.evberex.karry.store.address.area.AreaThreePickDialog
import com.evberex.karry.util.ScreenUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.toDip
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * @property mDataEntity ActivityDetailResp
 * @property mLisPopupWindow ListPopupWindow?
 * @property mAreaDialog AreaThreePickDialog
 * @property mDealerList List<DealerResp>?
 * @property mModelList List<ModelResp>?
 * @property mVehList List<VehicleResp>?
 * @property mDiscoveryLogic DiscoveryLogic
 */
class ApplyActivity : BaseActivity() {
    /**
     * Callers should open the screen through startForResult so the detail extra is always present
     * before mDataEntity is first read.
     */
    companion object {
        private const val KEY_ACTIVITY_DETAIL = "KEY_ACTIVITY_DETAIL"

        /**
         * The detail object travels as a Serializable extra under KEY_ACTIVITY_DETAIL, and
         * mDataEntity reads it back with getSerializableExtra.
         */
        fun startForResult(act: AppCompatActivity, data: ActivityDetailResp, requestCode: Int) {
            act.startActivityForResult(Intent(act, ApplyActivity::class.java).apply {
                putExtra(KEY_ACTIVITY_DETAIL, data)
            }, requestCode)
        }
    }

    private val mBinding by lazy {
        LayoutActActivityApplyBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily on first use; if the extra is absent the cast to a non-null ActivityDetailResp
     * throws.
     */
    private val mDataEntity by lazy {
        intent.getSerializableExtra(KEY_ACTIVITY_DETAIL) as ActivityDetailResp
    }
    /**
     * Replaced with a new popup on every showDataListDialog call, so only the most recent one is
     * held here.
     */
    private var mLisPopupWindow: ListPopupWindow? = null
    /**
     * One dialog instance serves every area row; the pick action is set again on each click so it
     * targets the row that was tapped.
     */
    private val mAreaDialog by lazy { AreaThreePickDialog.newInstance() }

    /**
     * 数据类型为4的经销商列表
     */
    var mDealerList: List<DealerResp>? = null

    /**
     * 数据类型为6的车系列表
     */
    var mModelList: List<ModelResp>? = null

    /**
     * 数据类型为5的车辆列表
     */
    var mVehList: List<VehicleResp>? = null


    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // initView only wires click handlers that read the lists later, so it can run before
        // initData has loaded them.
        initView()
        initData()
    }

    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar, "活动报名")

        // Each ApplyData becomes one row, and its id picks the widget: 8 a remark box, 3 an area
        // picker, 4, 6 and 5 list pickers, anything else a plain input.
        for (data in mDataEntity.applyDataList) {
            val itemView: View

            when (data.id) {
                8 -> {
                    itemView = createRemarkView(data).apply {
                        // The tag holds the same ApplyData object, so updating its value is enough
                        // for submitApply to see the typed text.
                        setMInputContentChangedCallback { item, content ->
                            val data = item.tag as ApplyData
                            data.value = content
                            item.tag = data
                        }
                    }
                }
                3 -> {
                    itemView = createItem(data).apply {
                        setMClickCallback { view ->
                            mAreaDialog.apply {
                                show(this@ApplyActivity)
                                setAreaPickAction { areas ->
                                    val itemData = view.tag as ApplyData
                                    // Stores and shows the first three picked names joined by
                                    // commas, e.g. ["A","B","C"] becomes "A,B,C"; indexing expects
                                    // at least three entries.
                                    itemData.value = "${areas[0]},${areas[1]},${areas[2]}"
                                    view.tag = itemData
                                    view.setContent("${areas[0]},${areas[1]},${areas[2]}")

                                    mAreaDialog.dismiss()
                                }
                            }
                        }
                    }
                }
                4 -> {
                    itemView = createItem(data).apply {
                        setMClickCallback { view ->
                            if (!mDealerList.isNullOrEmpty()) {
                                // The popup shows names mapped in list order, so the clicked
                                // position indexes straight back into mDealerList.
                                showDataListDialog(view, mDealerList!!.map { it.name }) {
                                    val item = mDealerList!![it]

                                    val itemData = view.tag as ApplyData
                                    // The dealer id is submitted while the dealer name is what the
                                    // row displays.
                                    itemData.value = item.id
                                    view.tag = itemData
                                    view.setContent(item.name)
                                }
                            } else {
                                ToastTool.get().show("经销商列表为空")
                            }
                        }

                    }

                }
                6 -> {
                    itemView = createItem(data).apply {
                        setMClickCallback { view ->
                            if (!mModelList.isNullOrEmpty()) {
                                showDataListDialog(view, mModelList!!.map { it.name }) {
                                    val item = mModelList!![it]

                                    val itemData = view.tag as ApplyData
                                    // The model id is stored as a String because ApplyData.value
                                    // carries text.
                                    itemData.value = item.id.toString()
                                    view.tag = itemData
                                    view.setContent(item.name)
                                }
                            } else {
                                ToastTool.get().show("车型列表为空")
                            }
                        }
                    }
                }
                5 -> {
                    itemView = createItem(data).apply {
                        setMClickCallback { view ->
                            if (!mVehList.isNullOrEmpty()) {
                                // Vehicles are listed by VIN, and the same VIN is both stored and
                                // displayed.
                                showDataListDialog(view, mVehList!!.map { it.vin }) {
                                    val itemData = view.tag as ApplyData
                                    itemData.value = mVehList!![it].vin
                                    view.tag = itemData
                                    view.setContent(mVehList!![it].vin)
                                }
                            } else {
                                ToastTool.get().show("车辆列表为空")
                            }
                        }
                    }
                }
                else -> {
                    itemView = createItem(data).apply {
                        // Text rows copy each input change into the tag's ApplyData.
                        setMInputChangedCallback { item, content ->
                            val itemData = item.tag as ApplyData
                            itemData.value = content
                            item.tag = itemData
                        }
                    }
                }
            }

            // Rows are added in applyDataList order, which is the order submitApply validates and
            // sends them.
            mBinding.llItemContainer.addView(itemView)
        }

        //报名按钮
        mBinding.tvApply.setOnClickListener {
            // The sign-up tap event below is logged on every tap, whether or not validation inside
            // submitApply passes.
            submitApply()

            val paramsBuy = HashMap<String, String>()
            paramsBuy["ID"] = mDataEntity.title
            val isLogin = AccountAgent.getInstance().isLogin()
            if (isLogin) {
                paramsBuy["userId"] = AccountAgent.getInstance().getUserId()
            }

            UMTools.putEvent("find.activity_sign_up_num.tap", paramsBuy)
        }
    }

    private fun initData() {
        Single.just(mDataEntity)
                .flatMap {
                    // One loader Single is added for each applyDataList entry whose id is 4, 6 or
                    // 5.
                    val sourceList = ArraySet<Single<Boolean>>()

                    for (data in mDataEntity.applyDataList) {
                        when (data.id) {
                            4 -> sourceList.add(loadDealerList())
                            6 -> sourceList.add(loadModelList())
                            5 -> sourceList.add(loadVehList())
                        }
                    }

                    if (sourceList.isNotEmpty()) {
                        // zip waits for every loader; one error fails the whole chain and shows
                        // the toast, though lists already loaded stay assigned by their
                        // doOnSuccess.
                        Single.zip(sourceList.toList()) {
                            true
                        }
                    } else {
                        // A form with no list pickers completes at once.
                        Single.just(true)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    ToastTool.get().show("关键数据加载失败，可能导致无法报名成功，请重新进入")
                }
                .doOnSubscribe {
                    showProgressBar()
                }.doFinally {
                    dismissProgressBar()
                }.subscribe(Subscriber.create())
    }

    /**
     * Saves the list as a side effect and maps to true so all loaders share the Single<Boolean>
     * type that zip needs.
     */
    private fun loadDealerList(): Single<Boolean> {
        return mDiscoveryLogic.dealerList
                .doOnSuccess { mDealerList = it }
                .map { true }
    }

    private fun loadModelList(): Single<Boolean> {
        return mDiscoveryLogic.modelList
                .doOnSuccess { mModelList = it }
                .map { true }
    }

    private fun loadVehList(): Single<Boolean> {
        return mDiscoveryLogic.vehList
                .doOnSuccess { mVehList = it }
                .map { true }
    }

    /**
     * Builds a full-width row whose type is 2 for input fields and 1 otherwise, per
     * ApplyData.isInput.
     */
    private fun createItem(data: ApplyData): FormItemView {
        val view = FormItemView(this)
        view.setData(data.name, data.hint, type = when (data.isInput()) {
            true -> 2
            false -> 1
        })

        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The tag is what callbacks and submitApply use to find this row's data.
        view.tag = data
        view.layoutParams = layoutParams

        return view
    }

    private fun createRemarkView(data: ApplyData): ApplyFormRemarkView {
        val view = ApplyFormRemarkView(this)

        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only remark rows get 15 dp side margins.
        layoutParams.setMargins(15f.toDip(), 0, 15f.toDip(), 0)
        view.tag = data
        view.layoutParams = layoutParams

        return view
    }

    private fun submitApply() {
        // Collects the ApplyData of form rows in container order, skipping any child without one.
        val formItemViewList = mBinding.llItemContainer.children
                .filter { it is FormItemView || it is ApplyFormRemarkView }
                .filter { it.tag is ApplyData }
                .map { it.tag as ApplyData }
                .toList()
        // The first invalid item shows its own error message and stops the submit, so nothing is
        // sent.
        for (data in formItemViewList) {
            if (!data.isValid()) {
                ToastTool.get().show(data.getErrorMsg())
                return
            }
        }

        // The request carries only each item's id and value, copied into new ApplyData objects.
        mDiscoveryLogic.submitApply(SubmitApplyReq(mDataEntity.id, formItemViewList.map {
            ApplyData(it.id, it.value)
        }))
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    dismissProgressBar()
                }
                .doOnComplete {
                    val paramsBuy = HashMap<String, String>()
                    val isLogin = AccountAgent.getInstance().isLogin()
                    if (isLogin) {
                        paramsBuy["userId"] = AccountAgent.getInstance().getUserId()
                    }

                    UMTools.putEvent("find.activity_sign_up_success.tap", paramsBuy)

                    ToastTool.get().show("申请成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .subscribe(Subscriber.create<Any>())
    }

    /**
     * Shows a modal list anchored to the tapped row and reports the picked position to function.
     */
    private fun showDataListDialog(anchorView: View, dataList: List<String>, function: (Int) -> Unit) {
        val adapter = ArrayAdapter(this, R.layout.layout_list_item_text, R.id.text_item, dataList)
        mLisPopupWindow = ListPopupWindow(this).apply {
            val screenSize = ScreenUtil.getScreenSize(this@ApplyActivity)
            // Each popup dimension is a screen size value divided by 2.5, e.g. 1080 gives 432.
            width = (screenSize.first() / 2.5).toInt()
            height = (screenSize.last() / 2.5).toInt()
            isModal = true
            setDropDownGravity(Gravity.END or GravityCompat.END)
        }
        mLisPopupWindow?.setAdapter(adapter)
        mLisPopupWindow?.anchorView = anchorView
        // The position i matches the index into dataList, which is the caller's source list in the
        // same order; the popup closes after each pick.
        mLisPopupWindow?.setOnItemClickListener { view, view1, i, l ->
            function.invoke(i)
            mLisPopupWindow?.dismiss()
        }

        mLisPopupWindow?.show()
    }
}
