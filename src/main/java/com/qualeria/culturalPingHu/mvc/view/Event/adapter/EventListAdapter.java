/*
 * Binds event entries to list rows. Each row shows a cover image two-thirds of the screen width
 * tall, the name, a time and place line, a popularity level, a booking badge, the price, one tag,
 * and on every third row an embedded banner. Screen width comes from the shared preference
 * "windowWidth" (default 1080), read once in the constructor. Binding row 0 publishes its category
 * grid through the public gv and gvRl fields and asks the fragment for sub-tags. A row tap stores
 * its cover in iv and requests the event detail through the fragment; setDataChange swaps both
 * lists and refreshes.
 */
package com.qualeria.culturalPingHu.mvc.view.Event.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeria.culturalPingHu.API.EventMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.CustomGridView;
import com.qualeria.culturalPingHu.customView.littleFire.CustomFire;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.BannerEventBean;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.mvc.model.Event.CollectCancelModel;
import com.qualeria.culturalPingHu.mvc.model.Event.CollectModel;
import com.qualeria.culturalPingHu.mvc.view.Event.fragment.EventFragment;
import com.qualeria.culturalPingHu.util.BitmapUtils;
import com.qualeria.culturalPingHu.util.MyUtil;

import java.util.ArrayList;

/**
 * 活动列表Adapter*/
@SuppressWarnings("ALL")
public class EventListAdapter extends BaseAdapter {
    /**
     * Event rows shown by the adapter; the constructor and setDataChange replace null with an
     * empty list, so getCount never sees null.
     */
    ArrayList<EventListBean.DataInfo> list = new ArrayList<>();
    /**
     * Banners are looked up by position / 3, so banner k is shown on row 3k+2 when the list is
     * long enough.
     */
    ArrayList<BannerEventBean.DataInfo.BannerInfo> bannerlist = new ArrayList<>();
    BaseMvcActivity context;
    LayoutInflater inflater;
    /**
     * Width in pixels, used for sizing: with 1080 the cover is 1080*2/3 = 720 tall and the banner
     * 1080/3 = 360 tall.
     */
    private final int winWidth;
    /**
     * Set from outside; together with a logged-in user it turns on the collect icon in getView.
     */
    public boolean isCalendar = false;
    EventFragment fragment;
    /**
     * Cover image of the most recently tapped row, stored just before the detail request so the
     * caller can use it when the response arrives.
     */
    public ImageView iv;
    /**
     * Overwritten from row 0's holder each time row 0 is bound.
     */
    public RelativeLayout gvRl;
    public CustomGridView gv;
    /**
     * Null lists are replaced by empty ones so getCount and the banner size checks work without
     * null checks.
     */
    public EventListAdapter(BaseMvcActivity context, ArrayList<EventListBean.DataInfo> list, ArrayList<BannerEventBean.DataInfo.BannerInfo> bannerlist, EventFragment fragment) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        if (bannerlist != null) {
            this.bannerlist = bannerlist;
        } else {
            this.bannerlist = new ArrayList<>();
        }
        this.fragment = fragment;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        winWidth = MyApplication.sharepref.getInt("windowWidth", 1080);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EventListBean.DataInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EventListBean.DataInfo bean = list.get(position);
        final MyViewHolder vh;
        // The holder is stored under R.id.tag_first, so a recycled row skips the child view
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_event_list, null);
            vh = new MyViewHolder(convertView);
            convertView.setTag(R.id.tag_first, vh);
        } else {
            vh = (MyViewHolder) convertView.getTag(R.id.tag_first);
        }
        // Requests a 750×500 variant of the icon URL, matching the 3:2 shape the next lines give
        // the container.
        String img = BitmapUtils.checkImgSizeUrl(bean.getActivityIconUrl(), 750, 500);
        ViewGroup.LayoutParams lp_rl = vh.mainRl.getLayoutParams();
        lp_rl.height = winWidth*2/3;//设置view高度为屏幕宽度的三分之二
        vh.mainRl.setLayoutParams(lp_rl);
        MyApplication.imageLoader.displayImage(img, vh.mainIv, MyApplication.imgOptions);
        //第一条才加入分类
        if (position == 0){
            gv = vh.gv;
            gvRl = vh.gvRl;
            // The sub-tag request is sent every time row 0 is bound, including rebinds after
            // scrolling or notifyDataSetChanged.
            if (fragment != null) {
                fragment.requestNetWorkData(fragment.eventSubTagModel.post(), fragment.eventSubTagModel.TAG);
            }
        }else{
            // Only rows other than 0 hide the category container; row 0 does not change its
            // visibility.
            vh.gvRl.setVisibility(View.GONE);
        }
        vh.nameTv.setText(bean.getActivityName());
        // A start that differs from the end gives "start ~ end | place"; a null start, or a start
        // equal to the end, goes to the single-time branch.
        if (bean.getActivityStartTime() != null && !bean.getActivityStartTime().equals(bean.getActivityEndTime())) {
            vh.timeTv.setText(bean.getActivityStartTime() + " ~ " + bean.getActivityEndTime() + " | " + bean.getActivityLocationName());
        } else {
            // The two-field text is used only when both fields have content.
            if(MyUtil.isNotEmpty(bean.getActivityLocationName()) && MyUtil.isNotEmpty(bean.getActivityStartTime())){
                vh.timeTv.setText(bean.getActivityStartTime() + " | " + bean.getActivityLocationName());
            }else{
                vh.timeTv.setText(bean.getActivityLocationName());
            }
        }
        // Popularity from activityStar: null or empty gives 1, 0–9 gives 1, 10–49 gives 2, and
        // anything else gives 3. For example, "25" gives 2 and "120" gives 3.
        if (bean.getActivityStar() == null || bean.getActivityStar().equals("")) {
            vh.customFire.setFire(1);
        } else {
            int star = Integer.parseInt(bean.getActivityStar());
            if (star >= 0 && star < 10) {
                vh.customFire.setFire(1);
            } else if (star >= 10 && star < 50) {
                vh.customFire.setFire(2);
            } else {
                vh.customFire.setFire(3);
            }
        }
        // The badge is shown only for reservation flag "2": spike type "1" gets the spike icon and
        // anything else gets the order icon. Other rows clear the image so a recycled view drops
        // its old badge.
        if ("2".equals(bean.getActivityIsReservation())) {
            //只有预定才会制定秒杀、定单
            if ("1".equals(bean.getSpikeType())) {
                vh.typeIv.setImageResource(R.mipmap.icon_miao);
            } else {
                vh.typeIv.setImageResource(R.mipmap.icon_ding);
            }
        } else {
            vh.typeIv.setImageBitmap(null);
        }

        Log.i("活动价格", "costCredit=" + bean.getCostCredit() + "---");
        // An absent cost credit (null, empty or the text "null") falls back to
        // EventMethod.checkEventPrice. Otherwise the text is, for example, "20积分/张".
        if (bean.getCostCredit() == null || "".equals(bean.getCostCredit()) || "null".equals(bean.getCostCredit())) {
            vh.isFreeTv.setText(EventMethod.checkEventPrice(bean.getActivityIsFree(), bean.getPriceType(), bean.getActivityPrice(), bean.getActivityPayPrice()));
        } else {
            vh.isFreeTv.setText(bean.getCostCredit() + "积分/张");
        }
        //标签
        vh.tagTv1.setVisibility(View.GONE);
        vh.tagTv2.setVisibility(View.GONE);
        vh.tagTv3.setVisibility(View.GONE);

        // All three tag views were hidden first, so a recycled row keeps none of its earlier tags.
        // This list gets at most the single tag name, so only tagTv1 can become visible.
        ArrayList<String> tagList = new ArrayList<>();
        if (MyUtil.isNotEmpty(bean.getTagName())) {
            tagList.add(bean.getTagName());
        }
        if (tagList.size() > 0) {
            vh.tagTv1.setVisibility(View.VISIBLE);
            vh.tagTv1.setText(tagList.get(0));
        }
        if (tagList.size() > 1) {
            vh.tagTv2.setVisibility(View.VISIBLE);
            vh.tagTv2.setText(tagList.get(1));
        }
        if (tagList.size() > 2) {
            vh.tagTv3.setVisibility(View.VISIBLE);
            vh.tagTv3.setText(tagList.get(2));
        }
        //活动内嵌广告
        vh.bannerIv.setVisibility(View.GONE);
        // The banner is hidden and resized to a third of the width on every bind, even on rows
        // that never show it.
        ViewGroup.LayoutParams bannerLp = vh.bannerIv.getLayoutParams();
        bannerLp.height = winWidth * 1 / 3;
        vh.bannerIv.setLayoutParams(bannerLp);
        if (bannerlist.size() > 0) {
            // For example, position 5 gives 5 % 3 == 2 and index 5 / 3 = 1, so it shows only when
            // bannerlist has at least 2 entries.
            if (position % 3 == 2 && bannerlist.size() > position / 3) {
                vh.bannerIv.setVisibility(View.VISIBLE);
                String bannerUrl = BitmapUtils.checkImgSizeUrl(bannerlist.get(position / 3).getAdvertImgUrl(), 750, 250);
                MyApplication.imageLoader.displayImage(bannerUrl, vh.bannerIv, MyApplication.imgOptions);
                vh.bannerIv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, NativeWebViewActivity.class);
                        // The list is read at click time, so after setDataChange the click uses
                        // the current list's entry at that index.
                        intent.putExtra("url",bannerlist.get(position / 3).getAdvertUrl());
                        context.startActivityHasAnim(intent);
                    }
                });
            }
        }
        // Row taps are wired only when a fragment was given, since the detail request and its
        // result handling go through the fragment.
        if (fragment != null){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The user id comes from the "userid" preference and is empty when it is not
                    // stored.
                    String userId = MyApplication.sharepref.getString("userid", "");
                    iv = vh.mainIv;
                    String activityId = bean.getActivityId();
                    fragment.requestNetWorkData(fragment.eventDetailModel.post(activityId,userId), fragment.eventDetailModel.TAG);
                }
            });
        }
        /*日历模式且已登录时显示收藏按钮*/
        if (isCalendar && MyApplication.islogin()) {
            vh.collectIv.setVisibility(View.VISIBLE);
            // A filled icon means the bean's collect flag is "1"; the flag comes from the data,
            // not from earlier taps.
            if ("1".equals(bean.getActivityIsCollect())) {
                vh.collectIv.setImageResource(R.mipmap.collection_press_new);
            } else {
                vh.collectIv.setImageResource(R.mipmap.collection_new);
            }
            // A tap sends a cancel request when collected and a collect request otherwise. The
            // icon is not changed here; it follows the bean's flag on the next bind.
            vh.collectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This takes the id from the logged-in user object, unlike the row tap, which
                    // reads the preference.
                    String userId = MyApplication.getUserinfo().getUserId();
                    if ("1".equals(bean.getActivityIsCollect())) {
                        context.requestNetWorkData(new CollectCancelModel().post(userId, bean.getActivityId()) , new CollectCancelModel().TAG);
                    } else {
                        context.requestNetWorkData(new CollectModel().post(userId, bean.getActivityId()), new CollectModel().TAG);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Swaps both lists, with null becoming empty as in the constructor, then rebinds every visible
     * row.
     */
    public void setDataChange(ArrayList<EventListBean.DataInfo> list, ArrayList<BannerEventBean.DataInfo.BannerInfo> bannerlist) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        if (bannerlist != null) {
            this.bannerlist = bannerlist;
        } else {
            this.bannerlist = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up all child views once per inflated row so getView only sets their contents.
     */
    class MyViewHolder {
        public ImageView mainIv, typeIv, bannerIv, collectIv;//图片，类型，banner按钮,收藏
        public TextView nameTv, timeTv, isFreeTv, tagTv1, tagTv2, tagTv3;
        public CustomFire customFire;
        public CustomGridView gv;
        public RelativeLayout gvRl,mainRl;

        public MyViewHolder(View view) {
            mainRl= (RelativeLayout) view.findViewById(R.id.main_rl);
            gvRl= (RelativeLayout) view.findViewById(R.id.gv_rl);
            mainIv = (ImageView) view.findViewById(R.id.main_iv);
            typeIv = (ImageView) view.findViewById(R.id.type_iv);
            isFreeTv = (TextView) view.findViewById(R.id.isfree_tv);
            tagTv1 = (TextView) view.findViewById(R.id.tag1_tv);
            tagTv2 = (TextView) view.findViewById(R.id.tag2_tv);
            tagTv3 = (TextView) view.findViewById(R.id.tag3_tv);
            nameTv = (TextView) view.findViewById(R.id.name_tv);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
            gv = (CustomGridView) view.findViewById(R.id.grid_view);
            bannerIv = (ImageView) view.findViewById(R.id.banner_iv);
            collectIv = (ImageView) view.findViewById(R.id.collect_iv);
            customFire = (CustomFire) view.findViewById(R.id.customFire);
        }
    }
}
