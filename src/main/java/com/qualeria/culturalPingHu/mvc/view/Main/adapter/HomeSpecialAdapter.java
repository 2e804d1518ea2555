/*
 * Pages a list of special entries four per page in a ViewPager. Page i fills slots 1–4 with
 * entries 4i to 4i+3 and leaves slots past the end of the list as laid out. Each filled slot shows
 * an image and title and, on ripple completion, opens its entry with JumpMethod. Slots 2 and 3
 * first check a fixed advert id and on a match press the host HomeActivity's bottomRv2 or
 * bottomRv3 instead. Pages are inflated fresh per instantiateItem and all recreated on
 * notifyDataSetChanged, and setPrimaryItem tracks the shown page for getPrimaryItem.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.customView.CustomRippleView;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.fragment.HomeFragment;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;

public class HomeSpecialAdapter extends PagerAdapter {

    private int count;
    private HomeActivity context;
    private LayoutInflater inflater;
    private ViewGroup.LayoutParams lp;
    private Bitmap bm;
    HomeFragment fragment;
    private ArrayList<HomeBannerBean.DataInfo> list;
    private ArrayList<View> views = new ArrayList<View>();
    View currentItem;

    public HomeSpecialAdapter(HomeActivity context, ArrayList<HomeBannerBean.DataInfo> list, HomeFragment fragment){
        this.context = context;
        this.inflater= LayoutInflater.from(context);
        this.fragment = fragment;
        // A null list becomes an empty one, so getCount and instantiateItem read its size without
        // null checks.
        if(list!=null){
            this.list = list;
        }else{
            this.list = new ArrayList<HomeBannerBean.DataInfo>();
        }

        for (int i = 0; i < this.list.size(); i++) {
            views.add(inflater.inflate(R.layout.item_home_special, null,false));
        }
    }


    @Override
    public int getCount() {
        // The page count is size divided by four, rounded up, with a minimum of one. Examples: 0
        // to 3 entries give 1 page, 8 give 2, and 9 give 9/4 = 2 plus 1 = 3. An empty list still
        // yields one page whose slots stay unfilled.
        if(list.size() < 4){
            return 1;
        }else if(list.size()%4==0){
            return list.size()/4;
        }else{
            return list.size()/4+1;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        // Each call inflates a new page and looks up four image, title and ripple triples by id.
        View view = inflater.inflate(R.layout.item_home_special, null,false);

        ImageView ivPic1 = (ImageView) view.findViewById(R.id.iv1);
        ImageView ivPic2 = (ImageView) view.findViewById(R.id.iv2);
        ImageView ivPic3 = (ImageView) view.findViewById(R.id.iv3);
        ImageView ivPic4 = (ImageView) view.findViewById(R.id.iv4);

        TextView tvTitle1 = (TextView) view.findViewById(R.id.tv1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tv2);
        TextView tvTitle3 = (TextView) view.findViewById(R.id.tv3);
        TextView tvTitle4 = (TextView) view.findViewById(R.id.tv4);

        CustomRippleView rvItem1 = (CustomRippleView) view.findViewById(R.id.rv1);
        CustomRippleView rvItem2 = (CustomRippleView) view.findViewById(R.id.rv2);
        CustomRippleView rvItem3 = (CustomRippleView) view.findViewById(R.id.rv3);
        CustomRippleView rvItem4 = (CustomRippleView) view.findViewById(R.id.rv4);

        // A slot is filled only if the list reaches its index. Example: with 6 entries, page 1
        // fills slots 1 and 2 with entries 4 and 5, while slots 3 and 4 keep their layout defaults
        // and get no listener.
        if(list.size()>=(4*i+1)){
            final HomeBannerBean.DataInfo bean = list.get(4*i);
            String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
            MyApplication.imageLoader.displayImage(imageUrl, ivPic1,MyApplication.imgOptions);
            tvTitle1.setText(""+bean.getAdvertTitle());

            // bean is final so the listener keeps the entry for this slot of this page.
            rvItem1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    JumpMethod.homeSpaceBannerJumping(bean, context);
                }
            });
        }
        if(list.size()>=(4*i+2)){
            final HomeBannerBean.DataInfo bean = list.get(4*i+1);
            String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
            MyApplication.imageLoader.displayImage(imageUrl, ivPic2,MyApplication.imgOptions);
            tvTitle2.setText(""+bean.getAdvertTitle());
            rvItem2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // Only the second slot of a page checks this id. On a match the home screen's
                    // bottomRv2 is clicked instead of a jump, and getAdvertId must be non-null.
                    if(bean.getAdvertId().equals("8b83b8576cf948c3b90ac45488a2f173")){
                        context.bottomRv2.performClick();
                    }else{
                        JumpMethod.homeSpaceBannerJumping(bean, context);
                    }
                }
            });
        }
        if(list.size()>=(4*i+3)){
            final HomeBannerBean.DataInfo bean = list.get(4*i+2);
            String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
            MyApplication.imageLoader.displayImage(imageUrl, ivPic3,MyApplication.imgOptions);
            tvTitle3.setText(""+bean.getAdvertTitle());
            rvItem3.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // The third slot checks the other fixed id and routes a match to bottomRv3.
                    if(bean.getAdvertId().equals("6e093959486d4391a41b5a1f128aa291")){
                        context.bottomRv3.performClick();
                    }else{
                        JumpMethod.homeSpaceBannerJumping(bean, context);
                    }
                }
            });
        }
        if(list.size()>=(4*i+4)){
            final HomeBannerBean.DataInfo bean = list.get(4*i+3);
            String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
            MyApplication.imageLoader.displayImage(imageUrl, ivPic4,MyApplication.imgOptions);
            tvTitle4.setText(""+bean.getAdvertTitle());
            rvItem4.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    JumpMethod.homeSpaceBannerJumping(bean,context);
                }
            });
        }
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int i, Object object) {
        // Pages are never reused, so removing the view from the container is the only cleanup.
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
       // POSITION_NONE makes every page be rebuilt after notifyDataSetChanged, so page contents
       // follow the current list.
       return POSITION_NONE;
    }
}
