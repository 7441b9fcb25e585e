// Stand-in for Banner 1.x's DefaultTransformer (1.x not served): the plain ViewPager slide.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
