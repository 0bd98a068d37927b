/*
 * Supplies the activity's three pages in a fixed order (my questions, my answers, favorites), and
 * these positions must match the indices used by the activity's buttons.
 */
package com.evberex.karry.discovery.newqa.myqa

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evberex.karry.BaseFragment
import com.evberex.karry.discovery.newqa.myqa.fragment.MyAnswerListFragment
import com.evberex.karry.discovery.newqa.myqa.fragment.MyQuestionFavoriteListFragment
import com.evberex.karry.discovery.newqa.myqa.fragment.MyQuestionListFragment

class MyQuestionAnswerVpAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    /**
     * Built once on first access, so createFragment returns the same instance for a given position
     * every time.
     */
    private val mFragments by lazy {
        listOf<BaseFragment>(
            MyQuestionListFragment.newInstance(),
            MyAnswerListFragment.newInstance(),
            MyQuestionFavoriteListFragment.newInstance()
        )
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): BaseFragment {
        // position ranges from 0 to getItemCount() minus 1, which is 0 to 2.
        return mFragments[position]
    }
}
