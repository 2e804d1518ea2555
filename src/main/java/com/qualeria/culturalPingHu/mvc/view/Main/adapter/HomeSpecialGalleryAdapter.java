/*
 * Feeds a RecyclerView with banner records and shows each record's image and title. Every row view
 * gets the adapter itself as its click listener. onBindViewHolder stores the row's position and
 * holder as view tags, and onClick reads them back to call the registered
 * OnRecyclerViewItemClickListener. The backing list can be replaced through notifyDataChanged,
 * which ignores null.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;

/**
 * 首页专题推荐横向列表：图片 + 标题
 */
public class HomeSpecialGalleryAdapter extends RecyclerView.Adapter<HomeSpecialGalleryAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The constructor and notifyDataChanged only assign non-null lists, so getItemCount returns 0
     * at worst.
     */
    ArrayList<HomeBannerBean.DataInfo> list = new ArrayList<>();
    LayoutInflater inflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public HomeSpecialGalleryAdapter(Context context, ArrayList<HomeBannerBean.DataInfo> list) {
        if (list != null) {
            this.list = list;
        }
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 与首页内容画廊共用条目布局，只用其中的图片和标题
        View convertView = inflater.inflate(R.layout.item_home_content_gv, null);
        // One listener serves all rows, and the row that was clicked is found from the tags set in
        // onBindViewHolder.
        convertView.setOnClickListener(this);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeBannerBean.DataInfo bean = list.get(position);
        // The tags are refreshed on every bind because recycled views move between positions: a
        // view rebound from position 5 to position 2 then reports 2.
        holder.itemView.setTag(R.id.tag_first, position);
        holder.itemView.setTag(R.id.tag_second, holder);
        MyApplication.imageLoader.displayImage(BitmapUtils.checkImgUrl(bean.getAdvertImgUrl()), holder.mainIv, MyApplication.imgOptions);
        holder.nameTv.setText(bean.getAdvertTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // When no listener is set, clicks are dropped silently.
            mOnItemClickListener.onItemClick(view, (int) view.getTag(R.id.tag_first), (MyViewHolder) view.getTag(R.id.tag_second));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mainIv;
        TextView nameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainIv = (ImageView) itemView.findViewById(R.id.main_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos, MyViewHolder myHolder);
    }

    /**
     * null 时保留旧数据
     */
    public void notifyDataChanged(ArrayList<HomeBannerBean.DataInfo> list) {
        if (list != null) {
            // The list is kept by reference, not copied, and the whole set is redrawn.
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
