/*
 * Edits an existing address received under "DATA": the form is prefilled from that bean, and
 * province, city and region are chosen through AreaThreePickDialog. mPostArea is the shared state.
 * initView builds it from the bean, a confirmed dialog overwrites its region fields, and the
 * submit click fills in the remaining fields before sending it through StoreLogic.putAddress. When
 * the request completes, the same PostArea object is posted on the default EventBus and the screen
 * closes. The bean must be present, because initView dereferences it with !!.
 */
package com.evberex.karry.store.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.address.area.AreaThreePickDialog
import com.evberex.karry.store.address.area.AreaUtil
import com.evberex.karry.store.address.area.PostArea
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PutAddressActivity : BaseActivity() {
    private val mStoreLogic: StoreLogic = StoreLogic()
    private var areaPickDialog: AreaThreePickDialog? = null

    /**
     * Null when the "DATA" extra is missing, and initView then throws at the first bean!! access.
     */
    var bean: AddressBean? = null

    var mContext: Context? = null

    /**
     * Created once in initView and mutated in place by the dialog and the submit handler, so the
     * object posted on EventBus reflects every edit.
     */
    var mPostArea: PostArea? = null

    companion object {
        /**
         * This is the only launcher, and it always supplies the bean that initView requires.
         */
        fun start(context: Context, bean: AddressBean) {
            val intent = Intent(context, PutAddressActivity::class.java)
            intent.putExtra("DATA", bean)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        ButterKnife.bind(this)
        mContext = this
        initView()
    }

    private fun initView() {
        bean = intent.getSerializableExtra("DATA") as AddressBean?
        setToolbarTitleCenterDrak(findViewById<Toolbar?>(R.id.toolbar), "修改地址")

        findViewById<TextView>(R.id.add_address_select_address).setOnClickListener {
            Log.e("json", Gson().toJson(AreaUtil.get().getProvince()))
            showDialog()
        }

        mPostArea = PostArea()
        // Copies the id and the current province, city and region, so submitting without reopening
        // the picker keeps the stored region.
        mPostArea!!.id = bean!!.id.toInt()
        mPostArea!!.province = bean!!.province
        mPostArea!!.city = bean!!.city
        mPostArea!!.region = bean!!.region
        findViewById<EditText>(R.id.add_address_name_edit).setText(bean!!.name)
        findViewById<EditText>(R.id.add_address_phone_edit).setText(bean!!.phoneNumber)
        findViewById<EditText>(R.id.add_address_address_info).setText(bean!!.detailAddress)
        // Shows the region as three space-separated parts, matching the label format written after
        // a dialog confirm.
        findViewById<TextView>(R.id.add_address_select_address).setText(bean!!.province + " " + bean!!.city + " " + bean!!.region)
        findViewById<Switch>(R.id.add_address_switch).isChecked = bean!!.isDefaultStatus

        findViewById<TextView>(R.id.add_address_send_btn).setOnClickListener {
            val add_address_name: String = findViewById<EditText>(R.id.add_address_name_edit).text.toString()
            val add_address_phone: String = findViewById<EditText>(R.id.add_address_phone_edit).text.toString()
            val add_address_address: String = findViewById<EditText>(R.id.add_address_address_info).text.toString()
            // The checks run in order: name, phone, detail, then city. The first one that fails
            // shows a toast and returns, so no request is sent.
            if (TextUtils.isEmpty(add_address_name)) {
                Toast.makeText(mContext, "收件人姓名未填写", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(add_address_phone)) {
                Toast.makeText(mContext, "收件人电话未填写", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Detail needs at least 5 characters: "Road" (4) is rejected, while "Road1" (5)
            // passes.
            if (TextUtils.isEmpty(add_address_address) || add_address_address.length < 5) {
                Toast.makeText(mContext, "地址详情不得少于5字", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mPostArea != null) {
                // Only city is checked for emptiness; province and region are not validated
                // separately.
                if (TextUtils.isEmpty(mPostArea?.city)) {
                    Toast.makeText(mContext, "省市区信息未选择", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            mPostArea?.name = add_address_name
            mPostArea?.phoneNumber = add_address_phone
            mPostArea?.detailAddress = add_address_address
            mPostArea?.isDefaultStatus = findViewById<Switch>(R.id.add_address_switch).isChecked

            // On completion, the PostArea is posted on EventBus, the progress bar is dismissed and
            // the screen finishes. On error, only the progress bar is dismissed, and the form
            // stays open for another try.
            mStoreLogic.putAddress(mPostArea!!)
                    .doOnDispose {
                        showProgressBar()
                    }
                    .doOnComplete {
                        EventBus.getDefault().post(mPostArea)
                        dismissProgressBar()
                        finish()
                    }.subscribe({}, { dismissProgressBar() })
        }
    }

    fun showDialog() {
        // The dialog is created lazily on first use and then reused, so its confirm listener is
        // attached only once.
        if (areaPickDialog == null) {
            areaPickDialog = AreaThreePickDialog.newInstance()
            areaPickDialog!!.setAreaPickAction(object : AreaThreePickDialog.AreaPickAction {
                override fun onConfirm(result: Array<out String?>?) {
                    // Expects province, city and region
                    if (result!!.size >= 3) {
                        mPostArea!!.province = result[0]
                        mPostArea!!.city = result[1]
                        mPostArea!!.region = result[2]
                        findViewById<TextView>(R.id.add_address_select_address).text = "${result[0]} ${result[1]} ${result[2]}"
                    }
                    if (areaPickDialog != null) {
                        areaPickDialog!!.dismiss()
                    }
                }
            })
        }
        areaPickDialog!!.show(this)
    }
}
