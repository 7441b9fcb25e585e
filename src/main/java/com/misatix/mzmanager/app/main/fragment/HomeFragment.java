/*
 * Builds the home tab: a banner loaded through HomeViewModel, a four-column grid of eight fixed
 * menu entries, and a scan shortcut. A tap on a grid entry is routed by the entry's link constant
 * to the matching list or feature screen. The to-do entry is kept in its own field so the count
 * fetched on every resume can be written into it and the grid redrawn. initView must create the
 * adapter before initMenu, because initMenu hands the list to it.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.corp.CorpListActivity;
import com.misatix.mzmanager.app.emergency.EmergencyListActivity;
import com.misatix.mzmanager.app.facematch.FaceMatchActivity;
import com.misatix.mzmanager.app.inspecttask.InspectListActivity;
import com.misatix.mzmanager.app.law.LawListActivity;
import com.misatix.mzmanager.app.main.adapter.HomeMenuAdapter;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.app.main.bean.HomeMenuBean;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeScanActivity;
import com.misatix.mzmanager.app.todolist.TodoListActivity;
import com.misatix.mzmanager.databinding.FragmentHomeBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.PageUrlConfig;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 fragment
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    HomeMenuAdapter mAdapter;
    /**
     * Same object as the second entry of menus; updating its count and notifying the adapter
     * changes the badge without rebuilding the list.
     */
    HomeMenuBean todoMenu;
    /**
     * Source for both the adapter's data and the click lookup; the listener reads
     * menus.get(position), so its order must match what the adapter shows.
     */
    private List<HomeMenuBean> menus;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();

        // Grid with 4 columns, so the eight entries fill two rows.
        binding.includeRcv.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.includeRcv.recyclerView.setAdapter(mAdapter = new HomeMenuAdapter());


        // initBanner starts the banner request; initMenu fills the grid at once and needs mAdapter
        // already set above.
        initBanner();
        initMenu();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The switch compares the link constant, not the position, so reordering menus
                // keeps each entry going to its own screen; a link with no case shows the "coming
                // soon" toast.
                switch (menus.get(position).getLink()) {
                    case PageUrlConfig.PAGE_ACTIVITY_项目查询:
                        ProjectListActivity.start(getActivity(), false);
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_工人查询:
                        ContractListActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_企业查询:
                        CorpListActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_人脸识别:
                        FaceMatchActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_政策法规:
                        LawListActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_应急处理:
                        EmergencyListActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_巡查记录:
                        InspectListActivity.start(getActivity());
                        break;
                    case PageUrlConfig.PAGE_ACTIVITY_待办事项:
                        TodoListActivity.start(getActivity());
                        break;
                    default:
                        ToastUtils.showToast("功能即将上线,敬请期待!");
                        break;
                }
            }
        });

    }

    public void initMenu() {
        menus = new ArrayList<>();
        menus.add(new HomeMenuBean("人脸识别", R.mipmap.ic_menu_rlsb, PageUrlConfig.PAGE_ACTIVITY_人脸识别));
        todoMenu = new HomeMenuBean("待办事项", R.mipmap.ic_menu_dbsx, PageUrlConfig.PAGE_ACTIVITY_待办事项);
        menus.add(todoMenu);
        menus.add(new HomeMenuBean("项目查询", R.mipmap.ic_menu_xmcx, PageUrlConfig.PAGE_ACTIVITY_项目查询));
        menus.add(new HomeMenuBean("工人查询", R.mipmap.ic_menu_grcx, PageUrlConfig.PAGE_ACTIVITY_工人查询));
        menus.add(new HomeMenuBean("企业查询", R.mipmap.ic_menu_qycx, PageUrlConfig.PAGE_ACTIVITY_企业查询));
        menus.add(new HomeMenuBean("巡查记录", R.mipmap.ic_menu_xcjl, PageUrlConfig.PAGE_ACTIVITY_巡查记录));
        menus.add(new HomeMenuBean("应急处理", R.mipmap.ic_menu_yjcl, PageUrlConfig.PAGE_ACTIVITY_应急处理));
        menus.add(new HomeMenuBean("政策法规", R.mipmap.ic_menu_zcfg, PageUrlConfig.PAGE_ACTIVITY_政策法规));

        mAdapter.setNewInstance(menus);
    }

    private void initBanner() {
        mViewModel.getBanner().observe(this, new Observer<Resource<BasePageBean<HomeBannerBean>>>() {
            @Override
            public void onChanged(Resource<BasePageBean<HomeBannerBean>> resource) {
                resource.handler(new OnCallback<BasePageBean<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<HomeBannerBean> data) {
                        // Shows the banner only when the response has at least one row; a null
                        // body, null rows or an empty list hide it with GONE so it takes no space.
                        if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                            binding.bannerMainHome.setVisibility(View.VISIBLE);
                            mViewModel.initBanner(binding.bannerMainHome, data.getRows());
                        } else {
                            binding.bannerMainHome.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void initNoDoCount() {
        mViewModel.getToDoCount().observe(this, new Observer<Resource<HashMap<String, String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, String>> resource) {
                resource.handler(new OnCallback<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> data) {
                        if (data != null && todoMenu != null && data.containsKey("count")) {
                            try {
                                String count = data.get("count");
                                todoMenu.setUnreadCount(Integer.parseInt(count));
                                mAdapter.notifyDataSetChanged();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
            }
        });
    }

    @Override
    protected void setListener() {
        // The scan bar opens QRcodeScanActivity; the fragment's own onClick below does nothing.
        binding.llMainScan.setOnClickListener(v -> QRcodeScanActivity.start(getActivity()));
    }

    @Override
    public void onClick(View v) { }

    @Override
    public void onResume() {
        super.onResume();
        initNoDoCount();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }
}
