/*
 * Pages through guide images given as drawable resource ids. It builds one full-size ImageView per
 * page and removes it when the pager discards that page. Only the view for the last index gets a
 * click listener, and that listener calls back into NovicePageActivity.start.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualeria.culturalPingHu.mvc.view.Main.NovicePageActivity;

import java.util.List;

/**
 * 引导页适配器：每张图片一页，点击最后一页进入首页
 */
public class NoviceAdapter extends PagerAdapter {

    private NovicePageActivity context;
    //引导图资源id
    private List<Integer> pics;

    public NoviceAdapter(NovicePageActivity context, List<Integer> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a comparison by
        // identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(pics.get(position));
        // With three pictures only position 2 is clickable, and an empty list yields no pages, so
        // start is never reached from here.
        if (position == pics.size() - 1) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.start();
                }
            });
        }
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
