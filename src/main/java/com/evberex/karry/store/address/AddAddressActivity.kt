/*
 * Screen for creating a delivery address: it collects name, phone, address details and a
 * three-level area choice, checks them, and posts a PostArea through StoreLogic.addAddress. The
 * area comes from AreaThreePickDialog, whose confirm callback writes province, city and region
 * into mPostArea; mPostArea is created in initView, before either click can fire. On success the
 * returned value goes into the activity's intent under "DATA" with result code 0 and the screen
 * finishes, which startForResult callers receive with request code 211. Turning on the default
 * switch also sends an analytics event carrying the user id.
 */
package com.evberex.karry.store.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.logic.StoreLogic
import com.evberex.karry.store.address.area.AreaThreePickDialog
import com.evberex.karry.store.address.area.AreaUtil
import com.evberex.karry.store.address.area.PostArea
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.UMTools
import com.google.gson.Gson

import java.util.HashMap

class AddAddressActivity : BaseActivity() {

    /**
     * Used as the toast context; set to this in onCreate.
     */
    var mContext: Context? = null

    /**
     * Holds the form: the area fields are filled by the picker, the rest at submit time.
     */
    var mPostArea: PostArea? = null
    private val mStoreLogic = StoreLogic()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        ButterKnife.bind(this)
        mContext = this

        initView()
    }

    private fun initView() {
        setToolbarTitleCenterDrak(findViewById(R.id.toolbar), "新建地址")

        findViewById<TextView>(R.id.add_address_select_address).setOnClickListener(View.OnClickListener {
            // Logs the province data as JSON under the tag "json" before opening the picker.
            Log.e("json",Gson().toJson(AreaUtil.get().province))
            showDialog()
        })

        findViewById<TextView>(R.id.add_address_send_btn).setText("新建地址")

        mPostArea = PostArea()

        findViewById<TextView>(R.id.add_address_send_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val name = findViewById<EditText>(R.id.add_address_name_edit).text.toString()
                val phone = findViewById<EditText>(R.id.add_address_phone_edit).text.toString()
                val address = findViewById<EditText>(R.id.add_address_address_info).text.toString()

                // Checks run in order (name, phone, address of at least 5 characters, then area),
                // and the first failure shows a toast and stops; "Road" is rejected for being 4
                // characters.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "收件人姓名未填写", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mContext, "收件人电话未填写", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(address) || (address?.length as Int) < 5) {
                    Toast.makeText(mContext, "地址详情不得少于5字", Toast.LENGTH_SHORT).show()
                    return
                } else if (mPostArea != null && TextUtils.isEmpty(mPostArea?.city)) {
                    Toast.makeText(mContext, "省市区信息未选择", Toast.LENGTH_SHORT).show()
                    return
                }

                mPostArea?.name = name
                mPostArea?.phoneNumber = phone
                mPostArea?.detailAddress = address
                // The switch state is both stored as defaultStatus and used below to decide on the
                // analytics event.
                mPostArea?.defaultStatus = findViewById<Switch>(R.id.add_address_switch).isChecked

                if (findViewById<Switch>(R.id.add_address_switch).isChecked) {
                    val paras = HashMap<String, String>()

                    val user_id = AccountAgent.getInstance().userId

                    paras["userId"] = user_id

                    UMTools.putEvent("mall.settings_default_address.tap", paras)
                }
                // On error the message is shown as a toast; on success the new address is returned
                // to the caller.
                mStoreLogic
                        .addAddress(mPostArea!!)
                        .doOnError{ ToastMaster.showToastMsg(it.message)}
                        .doOnDispose{showProgressBar()}
                        .doOnSuccess{
                            // The activity's own launch intent is reused as the result data.
                            val intent = intent
                            intent.putExtra("DATA", it)
                            setResult(0, intent)
                            finish()}
                        .subscribe(Subscriber.create())
            }
        })
    }
    /**
     * Created on first use and kept, so the listener is attached only once.
     */
    private var areaPickDialog: AreaThreePickDialog? = null
    fun showDialog() {
        if (areaPickDialog == null) {
            areaPickDialog = AreaThreePickDialog.newInstance()
            areaPickDialog!!.setAreaPickAction(object : AreaThreePickDialog.AreaPickAction {
                override fun onConfirm(strings: Array<String>?) {
                    // A result with fewer than three parts leaves mPostArea and the label
                    // unchanged, but the dialog is still dismissed.
                    if (strings?.size!! >= 3) {
                        if (strings != null) {
                            mPostArea!!.province = strings[0]
                        }
                        if (strings != null) {
                            mPostArea!!.city = strings[1]
                        }
                        if (strings != null) {
                            mPostArea!!.region = strings[2]
                        }
                        // The label shows the three parts joined by spaces.
                        findViewById<TextView>(R.id.add_address_select_address).setText(
                                strings!!.get(0) + " " + strings!!.get(1) + " " + strings!!.get(2))
                    }
                    if (areaPickDialog != null) {
                        areaPickDialog!!.dismiss()
                    }
                }
            })
        }
        areaPickDialog!!.show(this)
    }

    companion object {
        /**
         * Plain launch; no result comes back to the caller.
         */
        public fun start(context: Context) {
            val starter = Intent(context, AddAddressActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Launches for a result; the caller matches request code 211 in onActivityResult.
         */
        public fun startForResult(context: Activity) {
            val starter = Intent(context, AddAddressActivity::class.java)
            context.startActivityForResult(starter, 211)
        }
    }
}
