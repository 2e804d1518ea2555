/*
 * Binds home content items to RecyclerView cells showing a cover image, title, shop name, like
 * count and a type label. The adapter is the click listener for every cell. onBindViewHolder
 * stores the position and holder as tags on the cell, and onClick reads them back and passes them
 * to the listener set through setOnItemClickListener. notifyDataChanged replaces the list and
 * refreshes, but ignores null.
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
import com.qualeria.culturalPingHu.entity.HomeContentBean;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeContentGalleryAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    List<HomeContentBean> list = new ArrayList<>();
    LayoutInflater inflater;

    /**
     * A null list becomes an empty one, so getItemCount always has a list to measure.
     */
    public HomeContentGalleryAdapter(Context context, List<HomeContentBean> list) {
        if(list != null){
            this.list = list;
        }else{
            this.list = new ArrayList<>();
        }
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_home_content_gv, null);
        MyViewHolder myViewHolder = new MyViewHolder(convertView);
        // A single listener instance serves all cells; onClick tells cells apart only through the
        // tags written in onBindViewHolder.
        convertView.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder)holder;
        HomeContentBean bean = list.get(position);
        // Tags are rewritten on every bind so a recycled cell reports its current position and
        // holder. onClick reads exactly these two ids.
        holder.itemView.setTag(R.id.tag_first,position);
        holder.itemView.setTag(R.id.tag_second,myViewHolder);
        String imageUrl;
        // Type "3" covers are requested at width 670 with -1 for height; all other types use 300
        // by 300, through BitmapUtils.checkImgSizeUrl.
        if ("3".equals(bean.getEntityType())) {
            imageUrl = BitmapUtils.checkImgSizeUrl(bean.getContentCoverImg(), 670, -1);
        } else {
            imageUrl = BitmapUtils.checkImgSizeUrl(bean.getContentCoverImg(), 300, 300);
        }
        MyApplication.imageLoader.displayImage(imageUrl, myViewHolder.mainIv,MyApplication.imgOptions);
        myViewHolder.nameTv.setText(bean.getContentTitle());

        // The shop name is prefixed with " | ".
        myViewHolder.venueTv.setText(" | "+bean.getShopName());
        myViewHolder.lookTv.setText(bean.getLikeSum());
        myViewHolder.lookIv.setImageResource(R.mipmap.li_love_2x);

        // playIv is visible only for type "3" and types other than "1" or "2"; it is hidden again
        // for "1" and "2", since a recycled view may have shown it.
        if("1".equals(bean.getEntityType())){
            myViewHolder.typeTv.setText("活动");
            myViewHolder.playIv.setVisibility(View.GONE);
        }else if("2".equals(bean.getEntityType())){
            myViewHolder.typeTv.setText("资讯");
            myViewHolder.playIv.setVisibility(View.GONE);
        }else if("3".equals(bean.getEntityType())){
            myViewHolder.typeTv.setText("文化直播");
            myViewHolder.playIv.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.typeTv.setText("艺术鉴赏");
            myViewHolder.playIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks before a listener is set are dropped. The int cast unboxes the position tag set
        // at bind time.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag(R.id.tag_first),(MyViewHolder)view.getTag(R.id.tag_second));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mainIv;
        ImageView playIv;
        ImageView lookIv;
        TextView nameTv;
        TextView venueTv;
        TextView typeTv;
        TextView lookTv;
        public MyViewHolder(View itemView) {
            super(itemView);
            mainIv = (ImageView)itemView.findViewById(R.id.main_iv);
            playIv = (ImageView)itemView.findViewById(R.id.play_iv);
            lookIv = (ImageView)itemView.findViewById(R.id.look_iv);
            nameTv = (TextView)itemView.findViewById(R.id.name_tv);
            venueTv = (TextView)itemView.findViewById(R.id.venue_tv);
            typeTv = (TextView)itemView.findViewById(R.id.type_tv);
            lookTv = (TextView)itemView.findViewById(R.id.look_tv);
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos, MyViewHolder myHolder);
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * Unlike the constructor, a null argument keeps the current list and skips the refresh.
     */
    public void notifyDataChanged(ArrayList<HomeContentBean> list){
        if(list!=null){
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
