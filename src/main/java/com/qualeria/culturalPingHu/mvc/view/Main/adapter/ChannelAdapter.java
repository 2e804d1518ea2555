/*
 * Shows home channel entries from HomeBannerBean.DataInfo items in a grid, with at most eight
 * cells while folded and every cell while unfolded. bindData picks the visible slice into subList,
 * which getCount, getItem and getView read. The full list still decides whether the eighth cell
 * (index 7) acts as a "查看更多" toggle. Tapping that cell flips isUnfold, rebinds and redraws the
 * grid. Tapping any other cell either presses one of the host activity's bottom tabs or hands the
 * item to JumpMethod, so the context is cast to HomeActivity or BaseMvcActivity at click time.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.CommitRippleView;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {


    private Context context;
    private List<HomeBannerBean.DataInfo> list;
    // 折叠或者展开
    private boolean isUnfold;
    // 需要展示的数据（为了实现折叠，需要单独对数据进行操作）
    private List<HomeBannerBean.DataInfo> subList;

    public ChannelAdapter(Context context) {
        super();
        this.context = context;

    }

    /**
     * Must run before the adapter is shown; until then subList is null and getCount returns 0.
     * Example: 12 items folded give subList indices 0..7, while unfolded, or with 8 or fewer
     * items, subList is the whole list. List.subList returns a view backed by the caller's list,
     * so later structural changes to that list affect the shown cells.
     */
    public void bindData(List<HomeBannerBean.DataInfo> list, boolean isUnfold) {
        this.list = list;
        if (!isUnfold && list != null && list.size() > 8) {
            subList = list.subList(0, 8);
        } else {
            //展开状态下，直接就显示所有的数据了
            subList = list;
        }
    }

    @Override
    public int getCount() {
        //返回subList的条目数
        return subList == null ? 0 : subList.size();
    }

    @Override
    public Object getItem(int position) {
        return subList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells inflate the layout and cache their three child views in a ViewHolder tag;
        // recycled cells reuse that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeBannerBean.DataInfo bean = subList.get(position);
        // The test uses list, not subList, so with more than eight items cell 7 is the toggle in
        // both states and its own item is never drawn. Example: 12 items unfolded give 12 cells,
        // where cell 7 shows 查看更多 and cells 8–11 show items 8–11.
        if (list.size() > 8) {
            //最后一条数据有可能要显示“展开”或者“折叠”
            if (position == 7) {
                //最后一条数据，需要判断是“展开”还是“折叠”
                holder.tvTitle.setText("查看更多");
                if (isUnfold) {
                    //展开状态，显示“折叠”图标
                    holder.ivTitle.setImageResource(R.mipmap.ic_fold);
                } else {
                    //折叠状态，显示“展开”图标
                    holder.ivTitle.setImageResource(R.mipmap.ic_unfold);
                }
            } else {
                //显示具体的数据
                String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
                MyApplication.imageLoader.displayImage(imageUrl, holder.ivTitle, MyApplication.imgOptions);
                holder.tvTitle.setText("" + bean.getAdvertTitle());
            }
        } else {
            //显示具体的数据
            String imageUrl = BitmapUtils.checkImgUrl(bean.getAdvertImgUrl());
            MyApplication.imageLoader.displayImage(imageUrl, holder.ivTitle, MyApplication.imgOptions);
            holder.tvTitle.setText("" + bean.getAdvertTitle());
        }
        // The listener is set again on every bind so it captures the position and bean of this
        // cell, even when the view was recycled.
        holder.mCommitRippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Same test as in getView. Flipping isUnfold and calling bindData then
                // notifyDataSetChanged grows the grid from 8 cells to all items, or shrinks it
                // back.
                if (list.size() > 8 && position == 7) {
                    if (isUnfold) {
                        isUnfold = false;
                    } else {
                        isUnfold = true;
                    }
                    bindData(list, isUnfold);
                    notifyDataSetChanged();
                } else {
                    // Two fixed advert ids are routed to the host's bottomRv2 and bottomRv3 tabs
                    // instead of JumpMethod. getAdvertId must be non-null here.
                    if (bean.getAdvertId().equals("8b83b8576cf948c3b90ac45488a2f173")) {
                        ((HomeActivity) context).bottomRv2.performClick();
                    } else if (bean.getAdvertId().equals("6e093959486d4391a41b5a1f128aa291")) {
                        ((HomeActivity) context).bottomRv3.performClick();
                    } else {
                        JumpMethod.homeSpaceBannerJumping(bean, (BaseMvcActivity) context);
                    }
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {


        ImageView ivTitle;

        TextView tvTitle;
        CommitRippleView mCommitRippleView;

        public ViewHolder(View convertView) {
            mCommitRippleView = (CommitRippleView) convertView.findViewById(R.id.mCommitRippleView);
            ivTitle = (ImageView) convertView.findViewById(R.id.iv_title);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);

        }
    }


}
