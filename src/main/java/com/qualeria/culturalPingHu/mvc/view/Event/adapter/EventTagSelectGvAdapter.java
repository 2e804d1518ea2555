/*
 * Renders selectable tag cells whose style follows each bean's isSelect flag: a highlighted
 * background with white text when selected, a white background with normal text otherwise. getView
 * records in mMap the holder last bound to each position. isSelect(position, ...) then restyles
 * that holder at once without a rebind, and refreshes the whole grid only for position 0. setList
 * swaps the data without notifying, so the caller must start a refresh.
 */
package com.qualeria.culturalPingHu.mvc.view.Event.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.entity.EventTagBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTagSelectGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<EventTagBean.DataInfo> list;
    /**
     * Maps a position to the holder last bound there; each bind of that position overwrites the
     * entry.
     */
    private Map<Integer, ViewHolder> mMap = new HashMap<>();
    private boolean isShowText;
    private boolean isAllSelect = false;

    public EventTagSelectGvAdapter(Context mContext, List<EventTagBean.DataInfo> list, boolean isShowText) {
        this.mContext = mContext;
        this.list = list;
        this.isShowText = isShowText;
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
        final EventTagBean.DataInfo bean = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_event_selecttag_gv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recorded so isSelect can restyle this cell directly.
        mMap.put(position, holder);
        holder.mTvTag.setText(bean.getTagName());
        if (bean.isSelect()) {
            holder.mTvTag.setBackgroundResource(R.drawable.corner_system_4dp_bt);
            holder.mTvTag.setTextColor(Color.WHITE);
        } else {
            holder.mTvTag.setBackgroundResource(R.drawable.corner_white_bt);
            holder.mTvTag.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView mTvTag;

        public ViewHolder(View convertView) {
            mTvTag = (TextView) convertView.findViewById(R.id.first_age);
        }
    }

    public void setList(List<EventTagBean.DataInfo> list) {
        this.list = list;
    }

    /**
     * The position must already have been bound by getView, or mMap.get returns null. The bean's
     * flag is not changed here, so a later rebind styles the cell from bean.isSelect() again.
     */
    public void isSelect(int position, boolean isSelect) {
        if (isSelect) {
            mMap.get(position).mTvTag.setBackgroundResource(R.drawable.corner_system_4dp_bt);
            mMap.get(position).mTvTag.setTextColor(Color.WHITE);
        } else {
            mMap.get(position).mTvTag.setBackgroundResource(R.drawable.corner_white_bt);
            mMap.get(position).mTvTag.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        }
        // Position 0 triggers a full refresh, which rebinds every cell from its bean's flag.
        if (position == 0) {
            notifyDataSetChanged();
        }

    }
}
