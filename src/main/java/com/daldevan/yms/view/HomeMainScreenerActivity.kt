/*
 * Shows a filter panel with three grids of selectable DicBean entries: identities passed in by the
 * caller, a fixed two-entry sort list and a fixed five-entry date list. Router-injected extras
 * decide which entries start checked before initialize hands the lists to three
 * SelectedItemAdapter instances. The adapters change the shared nativeChecked flags on the
 * entries. Reset rewrites those flags, and confirm reads them back into a BusDto posted on the
 * "selectTag" LiveBus channel before the screen closes.
 */
package com.daldevan.yms.view

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.daldevan.android.lib.util.MockUtil
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBindingActivity
import com.daldevan.common.model.BusDto
import com.daldevan.common.model.DicBean
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityMainScannerBinding
import com.daldevan.yms.view.adapter.SelectedItemAdapter

class HomeMainScreenerActivity : BaseAppBindingActivity<ActivityMainScannerBinding>() {

    /**
     * These are assigned only in initialize, so the handlers set up in addListener rely on
     * initialize having run first.
     */
    var selectedItemAdapter: SelectedItemAdapter? = null
    var selectedItemAdapter2: SelectedItemAdapter? = null
    var selectedItemAdapter3: SelectedItemAdapter? = null

    /**
     * This list is shown as given and is posted back as the same list with its checked flags, and
     * Reset marks every entry in it checked.
     */
    @Autowired
    @JvmField
    var identityList: ArrayList<DicBean>? = null

    /**
     * A value of "0" or "1" preselects sort entry 0 or 1, while null or any other value leaves no
     * sort entry checked.
     */
    @Autowired
    @JvmField
    var hotSortParam: String? = null

    /**
     * Null preselects date entry 0, "0", "3", "7" and "30" preselect entries 1 to 4, and any other
     * non-null value leaves none checked.
     */
    @Autowired
    @JvmField
    var dateNum: String? = null

    /**
     * The list is parsed from inline JSON when the activity is built, so each entry's index lines
     * up with its detailCode "0" or "1".
     */
    var hotSortParamList: List<DicBean>? = MockUtil.getModelList(
        """[{
                "detailCode":"0",
                "detailName":"从高到低"
            },{
                "detailCode":"1",
                "detailName":"从低到高"
            }]""", Array<DicBean>::class.java
    )
    /**
     * Entry 0 has no detailCode in its JSON, so confirming with it checked posts whatever
     * detailCode the parsed bean holds for a missing field.
     */
    var dateNumList: List<DicBean>? = MockUtil.getModelList(
        """[{

                "detailName":"全部"
            },{
                "detailCode":"0",
                "detailName":"今天"
            },{
                "detailCode":"3",
                "detailName":"近3天"
            },{
                "detailCode":"7",
                "detailName":"近1周"
            },{
                "detailCode":"30",
                "detailName":"近1月"
            }  ]""", Array<DicBean>::class.java
    )


    override fun getLayoutId(): Int {
        return R.layout.activity_main_scanner
    }


    /**
     * The preselection flags are set before setItems, so the grids show them as soon as they first
     * bind.
     */
    override fun initialize(savedInstancate: Bundle?) {
        if (hotSortParam != null) {
            if (hotSortParam!!.equals("0")) {
                hotSortParamList!![0].nativeChecked = true
            } else if (hotSortParam!!.equals("1")) {
                hotSortParamList!![1].nativeChecked = true
            }
        }
        if (dateNum != null) {
            if (dateNum!!.equals("0")) {
                // For example, dateNum "7" skips the first two branches and checks index 3, the
                // entry whose detailCode is "7".
                dateNumList!![1].nativeChecked = true
            } else if (dateNum!!.equals("3")) {
                dateNumList!![2].nativeChecked = true
            } else if (dateNum!!.equals("7")) {
                dateNumList!![3].nativeChecked = true
            } else if (dateNum!!.equals("30")) {
                dateNumList!![4].nativeChecked = true
            }
        } else {
            dateNumList!![0].nativeChecked = true
        }
        selectedItemAdapter = SelectedItemAdapter(context, false);
        selectedItemAdapter2 = SelectedItemAdapter(context, true);
        selectedItemAdapter3 = SelectedItemAdapter(context, true);
        selectedItemAdapter!!.setItems(identityList)
        selectedItemAdapter2!!.setItems(hotSortParamList!!.toMutableList())
        selectedItemAdapter3!!.setItems(dateNumList!!.toMutableList())
        // Each grid gets its own three-column manager, because a RecyclerView layout manager
        // cannot be attached to more than one RecyclerView.
        var gridLayoutManager = GridLayoutManager(context, 3)
        binding.rcvPushFrom.layoutManager = gridLayoutManager;
        binding.rcvPushFrom.itemAnimator = DefaultItemAnimator()
        binding.rcvPushFrom.adapter = selectedItemAdapter;

        gridLayoutManager = GridLayoutManager(context, 3)
        binding.rcvHotSort.layoutManager = gridLayoutManager;
        binding.rcvHotSort.itemAnimator = DefaultItemAnimator()
        binding.rcvHotSort.adapter = selectedItemAdapter2;


        gridLayoutManager = GridLayoutManager(context, 3)
        binding.rcvDataNum.layoutManager = gridLayoutManager;
        binding.rcvDataNum.itemAnimator = DefaultItemAnimator()
        binding.rcvDataNum.adapter = selectedItemAdapter3;

        // Tapping outside the panel closes the screen without posting anything.
        binding.llMain.singleClick {
            finish()
        }
        // Consumes clicks without any action
        binding.clMain.singleClick {

        }

        addListener()

    }

    fun addListener() {
        binding.ivClose.singleClick {
            finish()
        }
        // The flags are changed in place on the same bean objects the adapters hold, so all three
        // adapters are notified to redraw.
        binding.tvReset.singleClick {
            if (identityList != null && identityList!!.isNotEmpty()) {
                for (list in identityList!!) {
                    list.nativeChecked = true
                }
            }
            if (hotSortParamList != null && hotSortParamList!!.isNotEmpty()) {
                for (list in hotSortParamList!!) {
                    list.nativeChecked = false
                }
            }
            if (dateNumList != null && dateNumList!!.isNotEmpty()) {
                for (list in dateNumList!!) {
                    list.nativeChecked = false
                }
                // After a reset, "all dates" is the default again, which matches the state when no
                // dateNum was passed in.
                dateNumList!![0].nativeChecked = true
            }
            selectedItemAdapter!!.notifyDataSetChanged()
            selectedItemAdapter2!!.notifyDataSetChanged()
            selectedItemAdapter3!!.notifyDataSetChanged()
        }
        // Only the first checked entry of each fixed list counts. For example, with sort entry 1
        // and the date entry coded "3" checked, the bus gets tag2 "1" and tag3 "3", and a tag
        // stays null when nothing in its list is checked.
        binding.tvSure.singleClick {
            var tag2: String? = null
            var tag3: String? = null
            for (list in hotSortParamList!!) {
                if (list.nativeChecked) {
                    tag2 = list.detailCode
                    break
                }
            }
            for (list in dateNumList!!) {
                if (list.nativeChecked) {
                    tag3 = list.detailCode
                    break
                }
            }
            LiveBus.get("selectTag").post(BusDto(identityList, tag2, tag3))
            finish()
        }
    }

}
