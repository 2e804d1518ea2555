/*
 * Lists the spike sessions of an event for the detail screen. Each row shows a status label with
 * its colour scheme, the remaining ticket count, and the session date and time converted from a
 * Unix timestamp in seconds. Rows reuse a holder stored under R.id.tag_first. setDataChanged swaps
 * the list and refreshes.
 */
package com.qualeria.culturalPingHu.mvc.view.Event.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.entity.KillListBean;
import com.qualeria.culturalPingHu.mvc.view.Event.EventDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class KillListAdapter extends BaseAdapter {

    ArrayList<KillListBean.DataInfo> list = new ArrayList<KillListBean.DataInfo>();
    private EventDetailActivity context;
    LayoutInflater inflater;

    private int windowWidth;

    /**
     * A null list becomes an empty one so getCount and getView work without null checks.
     */
    public KillListAdapter(EventDetailActivity context, ArrayList<KillListBean.DataInfo> list) {
        this.context = context;
        inflater= LayoutInflater.from(context);
        if (list != null){
            this.list = list;
        }else {
            this.list = new ArrayList<KillListBean.DataInfo>();
        }
    }

    @Override
    public int getCount() {
        return list.size();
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
        final KillListBean.DataInfo bean = list.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView=inflater.inflate(R.layout.item_event_kill_list, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored under the tag_first key, so a recycled row skips the view
            // lookups.
            convertView.setTag(R.id.tag_first, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        // The sold-out check runs first: status 0, or an available count of "0", gives the gray
        // "已订完" style even when the status is 1–3. Status 1 uses a red background; 2 and 3 use the
        // primary colour with different labels. Any other status sets no label, colours or icon.
        if(bean.getStatus()==0 || "0".equals(bean.getAvailableCount())){
            viewHolder.item_stutas.setText("已订完");
            viewHolder.kill_item_color.setBackgroundColor(context.getResources().getColor(R.color.windowBackground_gray));
            viewHolder.item_stutas.setTextColor(context.getResources().getColor(R.color.text_normal));
            viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.text_normal));
            viewHolder.item_time.setTextColor(context.getResources().getColor(R.color.text_normal));
            viewHolder.item_num.setTextColor(context.getResources().getColor(R.color.text_normal));
            viewHolder.iv.setImageResource(R.mipmap.clock);
        }else if(bean.getStatus()==1){
            viewHolder.item_stutas.setText("正在秒杀");
            viewHolder.kill_item_color.setBackgroundColor(context.getResources().getColor(R.color.google_red_dark));
            viewHolder.item_stutas.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_time.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_num.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.iv.setImageResource(R.mipmap.clock_white);
        }else if(bean.getStatus()==2){
            viewHolder.item_stutas.setText("尚未开始");
            viewHolder.kill_item_color.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.item_stutas.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_time.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_num.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.iv.setImageResource(R.mipmap.clock_white);
        }else if(bean.getStatus()==3){
            viewHolder.item_stutas.setText("即将开始");
            viewHolder.kill_item_color.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.item_stutas.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_date.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_time.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.item_num.setTextColor(context.getResources().getColor(R.color.google_white));
            viewHolder.iv.setImageResource(R.mipmap.clock_white);
        }
        // The count is followed by the ticket unit, for example "5" becomes "5张".
        viewHolder.item_num.setText(bean.getAvailableCount()+"张");
        //时间戳转成时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // A missing spike time blanks both the date and the time, so a recycled row shows no stale
        // values.
        if(bean.getSpikeTime()==null || "".equals(bean.getSpikeTime())){
            viewHolder.item_date.setText("");
            viewHolder.item_time.setText("");
        }else{
            // Spike time is in seconds and Date takes milliseconds, hence the multiplication by
            // 1000. The formatter uses the device's default time zone.
            long lt = Long.valueOf(bean.getSpikeTime());
            String date = simpleDateFormat.format(new Date(lt* 1000L));
            // The formatted string splits on its single space. The date part has its hyphens
            // turned into dots (yyyy.MM.dd), and the time part stays as HH:mm.
            viewHolder.item_date.setText(date.split(" ")[0].replaceAll("-","."));
            viewHolder.item_time.setText(date.split(" ")[1]);
        }
        return convertView;
    }
    /**
     * Caches the row's background layout, the four texts and the clock icon that getView restyles.
     */
    private class ViewHolder{
        LinearLayout kill_item_color;
        TextView item_date,item_time,item_num,item_stutas;
        ImageView iv;
        public ViewHolder(View v){
            kill_item_color = (LinearLayout) v.findViewById(R.id.kill_item_bg);
            item_date = (TextView) v.findViewById(R.id.item_date);
            item_time = (TextView) v.findViewById(R.id.item_time);
            item_num =  (TextView) v.findViewById(R.id.item_num);
            item_stutas = (TextView) v.findViewById(R.id.item_stutas);
            iv = (ImageView) v.findViewById(R.id.iv);
        }
    }

    /**
     * Swaps the list, with null becoming empty as in the constructor, then rebinds every visible
     * row.
     */
    public void setDataChanged(ArrayList<KillListBean.DataInfo> list){
        if(list!=null){
            this.list=list;
        }else{
            this.list=new ArrayList<KillListBean.DataInfo>();
        }
        this.notifyDataSetChanged();
    }
}
