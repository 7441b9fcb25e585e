/*
 * Supplies the home screen's data and banner setup: the banner list and the to-do count come
 * straight from RepositoryImpl as LiveData, and initBanner configures a Banner view with the
 * loaded rows and opens a row's link on tap.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.utils.GlideImagesLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 首页ViewModel
 */
public class HomeViewModel extends BaseViewModel<RepositoryImpl> {

    private LiveData<Integer> unDoCountLiveData = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> getBanner() {
        // The banner request passes an offline cache time of 60*60*24 = 86400 and asks for a
        // loading dialog; the false first argument goes to getBannerList as is.
        return getRepository().getBannerList(false, new ParamsBuilder().offlineCacheTime(60 * 60 * 24).isShowDialog(true));
    }

    public MutableLiveData<Resource<HashMap<String, String>>> getToDoCount() {
        return getRepository().getUndoCount();
    }

    public void initBanner(Banner banner, final List<HomeBannerBean> bannerBeanList) {
        banner.setImageLoader(new GlideImagesLoader());
        banner.setImages(bannerBeanList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tap position indexes the same list passed to setImages; a row whose jumpto
                // is empty or null is ignored, otherwise its text is parsed as a URI and opened
                // with ACTION_VIEW by whatever app handles it.
                if (bannerBeanList.get(position) != null) {
                    HomeBannerBean bannerBean = bannerBeanList.get(position);
                    if (!TextUtils.isEmpty(bannerBean.getJumpto())) {
                        Uri uri = Uri.parse(bannerBean.getJumpto());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            banner.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app opens this link, so the tap does nothing.
                        }
                    }
                }
            }
        });
        // Clips the banner to its view outline, so a rounded background shape also rounds the
        // images.
        banner.setClipToOutline(true);
        banner.start();
        banner.startAutoPlay();
    }
}
