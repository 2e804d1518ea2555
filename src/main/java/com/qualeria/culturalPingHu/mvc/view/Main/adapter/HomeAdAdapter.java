/*
 * Drives an endless banner pager. It reports Integer.MAX_VALUE pages when at least one banner
 * exists and maps each page position back onto the banner list by modulo. Fewer than three banners
 * are first repeated into a four-entry list. Each page is inflated fresh in instantiateItem and
 * shows a cached file whose name is the MD5 of the image URL if one exists, otherwise it loads
 * through the shared image loader. Tapping a page opens its banner via JumpMethod, and
 * setPrimaryItem records the shown page for getPrimaryItem.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.fragment.HomeFragment;
import com.qualeria.culturalPingHu.util.BitmapUtils;
import com.qualeria.culturalPingHu.util.MD5Utils;

import java.io.File;
import java.util.ArrayList;

public class HomeAdAdapter extends PagerAdapter {

    private int count;
    private HomeActivity context;
    private LayoutInflater inflater;
    private ViewGroup.LayoutParams lp;
    private Bitmap bm;
    HomeFragment fragment;
    private ArrayList<HomeBannerBean.DataInfo> ivlist;
    private ArrayList<View> views = new ArrayList<View>();
    private int realNum;
    View currentItem;

    public HomeAdAdapter(HomeActivity context, ArrayList<HomeBannerBean.DataInfo> ivlist, HomeFragment fragment){
        this.context = context;
        this.inflater= LayoutInflater.from(context);
        this.fragment = fragment;
        // realNum keeps the original count, so getCount returns 0 for empty input even though
        // ivlist may be padded.
        realNum = ivlist.size();
        if (ivlist.size() >= 3) {
            this.ivlist = ivlist;
        } else {
            // Padding examples: one banner a gives a,a,a,a, and two banners a,b give a,b,a,b (i=2
            // maps to index 0, i=3 to index 1). Empty input adds nothing, leaving ivlist and views
            // empty.
            this.ivlist = new ArrayList<HomeBannerBean.DataInfo>(4);
            for (int i = 0; i < 4; i++) {
                if (i < ivlist.size()) {
                    this.ivlist.add(ivlist.get(i));
                } else {
                    if (ivlist.size() == 1) {
                        this.ivlist.add(ivlist.get(0));
                    } else if (ivlist.size() == 2){
                        this.ivlist.add(ivlist.get(i % 2));
                    } else if (ivlist.size() == 3){
                        this.ivlist.add(ivlist.get(i % 3));
                    }

                }
            }
        }
        // One view is inflated per entry, so views.size() equals ivlist.size() and serves as the
        // modulus for page positions in instantiateItem.
        for (int i = 0; i < this.ivlist.size(); i++) {
            views.add(inflater.inflate(R.layout.item_home_banner, null,false));
        }
    }


    @Override
    public int getCount() {
        if(realNum==0 ){
            return 0;
        }else{
            // Positions grow without bound. With four entries, position 10 shows entry 10 % 4 = 2.
            return Integer.MAX_VALUE;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.item_home_banner, null,false);

        ImageView imageView = (ImageView) view.findViewById(R.id.firstguide_item_iv);

        //若本地已存在该图片则取出不在加载,取MD5码,唯一且具体,去掉不合格字符,以免本地创建文件失败
        String imageUrl = BitmapUtils.checkImgUrl(ivlist.get(position % views.size()).getAdvertImgUrl());
        String md5 = MD5Utils.MD5(imageUrl);
        File file = new File(context.getExternalCacheDir(), md5);

        // A cached file is decoded directly and skips the image loader.
        if (file.exists()) {
            bm = BitmapFactory.decodeFile(file.toString());
            imageView.setImageBitmap(bm);
        } else {
            MyApplication.imageLoader.displayImage(imageUrl, imageView, MyApplication.imgOptions);
        }

        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the same modulo as the image, so the tapped page opens the banner
                // it shows.
                JumpMethod.homeSpaceBannerJumping(ivlist.get(position % views.size()), context);
            }
        });
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public View getPrimaryItem(){
        return currentItem;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time ViewPager sets its primary page; null until the first call.
        currentItem = (View) object;
    }

    @Override
    public int getItemPosition(Object object) {
       // POSITION_NONE makes ViewPager drop and re-instantiate every page on notifyDataSetChanged.
       return POSITION_NONE;
    }
}
