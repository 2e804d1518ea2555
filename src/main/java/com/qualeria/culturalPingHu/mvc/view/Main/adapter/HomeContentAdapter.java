/*
 * Lists home content items in a ListView-style adapter, capped at the first three entries. Each
 * getView inflates a new row and fills the cover image, two titles and a tag that reads 活动 for
 * entity type "1" and 资讯 otherwise. setDataChange swaps in a new list and refreshes. A null list,
 * in either the constructor or setDataChange, becomes an empty list, so getCount never reads null.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.entity.HomeContentBean;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;

public class HomeContentAdapter extends BaseAdapter{
    Context context;
    LayoutInflater inflater;
    ArrayList<HomeContentBean> list;

    /**
     * These views are fields, not per-row holders. Each getView overwrites them, so after layout
     * they point at the last row built.
     */
    private RelativeLayout mContentListImgrl;
    private ImageView mContentListIv;
    private RelativeLayout mContentListImgnumRl;
    private TextView mContentListImgnumTv;
    private TextView mContentListTitleTv;
    private TextView mContentListTitleTv2;
    private TextView mContentListTagTv;

    public HomeContentAdapter(Context context, ArrayList<HomeContentBean> list){
        this.context = context;
        this.inflater= LayoutInflater.from(context);
        if(list!=null){
            this.list = list;
        }else{
            this.list = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // Examples: 5 items give 3 rows, and 2 items give 2 rows.
        if(list.size() > 3){
            return 3;
        }else{
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so nothing carries over
        // from recycled rows.
        convertView = inflater.inflate(R.layout.item_home_content,null);
        final HomeContentBean bean = list.get(position);
        mContentListImgrl = (RelativeLayout) convertView.findViewById(R.id.content_list_imgrl);
        mContentListIv = (ImageView) convertView.findViewById(R.id.content_list_iv);
        mContentListImgnumRl = (RelativeLayout) convertView.findViewById(R.id.content_list_imgnum_rl);
        mContentListImgnumTv = (TextView) convertView.findViewById(R.id.content_list_imgnum_tv);
        mContentListTitleTv = (TextView) convertView.findViewById(R.id.content_list_title_tv);
        mContentListTitleTv2 = (TextView) convertView.findViewById(R.id.content_list_title_tv2);
        mContentListTagTv = (TextView) convertView.findViewById(R.id.content_list_tag_tv);

        String imageUrl = BitmapUtils.checkImgUrl(bean.getContentCoverImg());
        MyApplication.imageLoader.displayImage(imageUrl, mContentListIv,MyApplication.imgOptions);

        // Prefixing "" turns a null title into the text "null" rather than passing null to
        // setText.
        mContentListTitleTv.setText(""+bean.getContentTitle());
        mContentListTitleTv2.setText(""+bean.getContentSecondTitle());
        // Calling equals on the literal copes with a null entity type, which falls to 资讯.
        if ("1".equals(bean.getEntityType())) {
            mContentListTagTv.setText("活动");
        } else {
            mContentListTagTv.setText("资讯");
        }
        return convertView;
    }
    public void setDataChange(ArrayList<HomeContentBean> list){
        if(list!=null){
            this.list = list;
        }else{
            this.list = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
