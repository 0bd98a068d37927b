/*
 * Shows a bottom sheet of vehicles with a search box that filters by VIN or plate number, and
 * passes the tapped vehicle to the constructor callback before closing. onCreate wires the close
 * button, the clear button, the search watcher and the list, and keeps the adapter in
 * switchAdapter so the watcher can swap its data. Focus on the search field drives sizing: gaining
 * focus grows the sheet, losing it shrinks it back, and getMaxHeight reads the same focus state.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.adapter.VehicleSwitchAdapter
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.databinding.VehicleListBottomPopupBinding
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class VehicleListBottomPopup(context: Context, private val vehicleList: List<VehicleSwitchListBean>, private val onClickCallback: (Int, VehicleSwitchListBean) -> Unit) :
        BottomPopupView(context) {
    /**
     * Assigned at the end of onCreate and read by the search watcher, so it must be set before any
     * text change reaches afterTextChanged.
     */
    private lateinit var switchAdapter: VehicleSwitchAdapter
    /**
     * Stays null until onCreate runs, which leaves getMaxHeight on its 0.68 factor.
     */
    private var binding: VehicleListBottomPopupBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.vehicle_list_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding: VehicleListBottomPopupBinding? = DataBindingUtil.bind<VehicleListBottomPopupBinding>(popupImplView)!!
        this.binding = binding
        binding?.run {
            ivDialogClose.setOnClickListener { smartDismiss() }
            etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val dm = resources.displayMetrics
                    // With focus, both the max height and the popup height are 90% of the screen;
                    // on a 2000 px tall display both are 1800 px.
                    XPopupUtils.applyPopupSize(popupContentView as ViewGroup?, maxWidth, (dm.heightPixels * 0.9).toInt(), popupWidth, (dm.heightPixels * 0.9).toInt(),
                            null)
                    popupContentView.requestLayout()
                } else {
                    val dm = resources.displayMetrics
                    // Without focus, the max height is 68% of the screen and the height depends on
                    // list size; on 2000 px the max is 1360 px, and the height is 1400 px for
                    // three or more vehicles or 760 px for fewer.
                    XPopupUtils.applyPopupSize(popupContentView as ViewGroup?, maxWidth, (dm.heightPixels * 0.68).toInt(), popupWidth, (dm.heightPixels * if (vehicleList.size >= 3) 0.7 else 0.38).toInt(),
                            null)
                    popupContentView.requestLayout()
                }
            }

            ivClear.setOnClickListener {
                // Focus is cleared first so the focus listener shrinks the sheet, then emptying
                // the text makes the watcher restore the full list, and the keyboard is hidden
                // last.
                etSearch.clearFocus()
                etSearch.setText("")
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val searchText = s.toString()
                    val searchList: MutableList<VehicleSwitchListBean> = ArrayList()
                    for (bean in vehicleList) {
                        // Matching is a case-sensitive substring test on both fields, so "AB"
                        // matches VIN "XABC" but "ab" does not.
                        val isSearchVin = bean.vin.contains(searchText)
                        val isSearchLicenseNum = bean.carNo.contains(searchText)
                        if (isSearchLicenseNum || isSearchVin) {
                            searchList.add(bean)
                        }
                    }
                    // Some matches show only those; empty text restores the full list; text with
                    // no match hides the list and shows the empty view, leaving the adapter's
                    // previous data in place.
                    if (searchList.isNotEmpty()) {
                        rvVehicleList.visibility = View.VISIBLE
                        switchAdapter.setDataList(searchList)
                        llNoVehicle.visibility = View.GONE
                    } else if (searchText.isEmpty()) {
                        rvVehicleList.visibility = View.VISIBLE
                        switchAdapter.setDataList(vehicleList)
                        llNoVehicle.visibility = View.GONE
                    } else {
                        rvVehicleList.visibility = View.GONE
                        llNoVehicle.visibility = View.VISIBLE
                    }
                }
            })
            rvVehicleList.run {
                layoutManager = LinearLayoutManager(rvVehicleList.context, RecyclerView.VERTICAL, false)
                val context = rvVehicleList.context
                val adapter = VehicleSwitchAdapter(context)
                adapter.setDataList(vehicleList)
                adapter.setItemListener(object : AdapterItemListener<VehicleSwitchListBean> {
                    override fun itemClick(model: VehicleSwitchListBean?, position: Int) {
                        // The callback runs before dismissal; position comes from the adapter, so
                        // after a search it may refer to the filtered list rather than
                        // vehicleList.
                        onClickCallback.invoke(position, model!!)
                        this@VehicleListBottomPopup.smartDismiss()
                    }

                })
                switchAdapter = adapter
                this.adapter = adapter
            }
        }
    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {

    }

    override fun getMaxHeight(): Int {
        var paramFloat = 0.68f
        // Uses the same factors as the focus listener: 0.9 of screen height while the search field
        // has focus, otherwise 0.68, giving 1800 or 1360 px on a 2000 px screen.
        val mMaxHeight = if (binding?.etSearch?.hasFocus() == true) {
            paramFloat = 0.9f
            XPopupUtils.getScreenHeight(context).toFloat()
        } else {
            XPopupUtils.getScreenHeight(context).toFloat()
        }
        return (mMaxHeight * paramFloat).toInt()
    }
}
