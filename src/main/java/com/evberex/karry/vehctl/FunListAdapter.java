/*
 * Adapter for the function grid: each item row shows its title, its icon and a "new" marker, and
 * it starts out with the items that FunListItemHelper builds for an empty function list.
 */
package com.evberex.karry.vehctl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evberex.karry.R;
import com.evberex.karry.tbox.bean.VehFuncListBean;

import java.util.ArrayList;

public class FunListAdapter extends BaseQuickAdapter<FunListItem, BaseViewHolder> {

    public FunListAdapter() {
        super(R.layout.item_fun_layout);
        // An empty funs list is passed together with true to build the starting items before any
        // real function list is set.
        VehFuncListBean noFuncs = new VehFuncListBean();
        noFuncs.funs = new ArrayList<>();
        setNewInstance(FunListItemHelper.INSTANCE.initFunListItems(true, noFuncs));
    }


    @Override
    protected void convert(BaseViewHolder helper, FunListItem mode) {
        //设置功能标题、图标和新标识
        helper.setText(R.id.item_title, mode.getTitle());
        helper.setImageResource(R.id.iv_control_menu_5, mode.getIcon());
        // BaseQuickAdapter's setVisible hides the marker as INVISIBLE, so it still keeps its space
        // in the layout.
        helper.setVisible(R.id.ivNew, mode.isNew());
    }

}
