/*
 * Shows event sub-tags as grid cells. Each cell is a ripple view whose text is a third of the
 * screen width, less 32dp, wide. When the ripple finishes, it opens NativeWebViewActivity with a
 * portal URL built from the sub-tag id and title, and passes the title as a separate extra.
 * getView inflates a new cell every time and ignores convertView. notifyDateChange swaps the list
 * and refreshes the grid.
 */
package com.qualeria.culturalPingHu.mvc.view.Event.adapter;

import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.customView.CustomRippleView;
import com.qualeria.culturalPingHu.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalPingHu.entity.EventTagSubBean;
import com.qualeria.culturalPingHu.util.BitmapUtils;

import java.util.ArrayList;

public class EventSubTagGvAdapter extends BaseAdapter{

    ArrayList<EventTagSubBean.DataInfo> list;
    BaseMvcActivity context;
    LayoutInflater inflater;
    int winWidth ;
    /**
     * A single field that each getView call overwrites with the current cell's text layout params.
     */
    private ViewGroup.LayoutParams lp;

    /**
     * Width comes from the "windowWidth" preference (default 1080); a null list becomes empty so
     * getCount works.
     */
    public EventSubTagGvAdapter(BaseMvcActivity context, ArrayList<EventTagSubBean.DataInfo> list) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        winWidth = MyApplication.sharepref.getInt("windowWidth", 1080);
        if(list!=null){
            this.list=list;
        }else{
            this.list=new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EventTagSubBean.DataInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EventTagSubBean.DataInfo bean = list.get(position);
        CustomRippleView rv = (CustomRippleView) inflater.inflate(R.layout.item_event_subtag,
                null);
        TextView tv=(TextView)rv.findViewById(R.id.tv);
        lp= tv.getLayoutParams();
        // Three cells share the width left after a 32dp margin. If dip2px returns 84 on a 1080
        // screen, each cell is (1080 - 84) / 3 = 332 px.
        lp.width= (winWidth-BitmapUtils.dip2px(context,32))/3;
        tv.setLayoutParams(lp);
        // Adding "" shows a null title as the text "null" instead of throwing.
        tv.setText(bean.getTitle() + "");

        rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The title is URL-encoded into the query string.
                String url= "http://portal.example/wechatActivity/preActivityListTagSub.do?activityType=" + bean.getTagSubId() + "&advertTitle=" + Uri.encode(bean.getTitle());
                Intent intent = new Intent(context, NativeWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", bean.getTitle());
                context.startActivityHasAnim(intent);
            }

        });

        return rv;
    }

    /**
     * The list is assigned as given; unlike the constructor, there is no empty-list substitute for
     * null.
     */
    public void notifyDateChange(ArrayList<EventTagSubBean.DataInfo> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }


}
