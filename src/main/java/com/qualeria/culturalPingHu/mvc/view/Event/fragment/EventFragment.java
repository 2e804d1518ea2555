/*
 * Drives the event tab: it loads events into a shared adapter and hides or reveals the host's
 * toolbar as the list scrolls. Scrolling compares the first visible row with the previous one;
 * moving down while shown collapses the toolbar, moving up while hidden expands it, each through a
 * 200 ms height animation. The sub-tag and detail models are public and are not used for requests
 * here; loadDataSuccess routes their results, filling the adapter's grid once for sub-tags and
 * opening the event for a detail result.
 */
package com.qualeria.culturalPingHu.mvc.view.Event.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseFragment;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.EventDetailBean;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.entity.EventTagSubBean;
import com.qualeria.culturalPingHu.mvc.model.Event.EventDetailModel;
import com.qualeria.culturalPingHu.mvc.model.Event.EventListModel;
import com.qualeria.culturalPingHu.mvc.model.Event.EventSubTagListModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventSubTagGvAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;

/**
 * 活动页卡：活动列表，第一条带子标签，滑动列表时收起/展开标题栏
 */
@SuppressLint("ValidFragment")
public class EventFragment extends BaseFragment {

    //标题栏是否显示
    public boolean isshow = true;
    //true 展开标题栏，false 收起
    public boolean isUp;
    public boolean isShowMap = false;
    public EventSubTagListModel eventSubTagModel;
    public EventDetailModel eventDetailModel;
    private EventListModel eventListModel;
    private EventListAdapter adapter;
    private BaseMvcActivity activity;
    /**
     * Fixed at construction; picks the shorter height used when the toolbar re-expands.
     */
    private boolean appIsNotch;
    //上次滑动时的第一个可见条目
    private int lastFirstItem = 0;

    public EventFragment(boolean appIsNotch) {
        this.appIsNotch = appIsNotch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_event, null);
        // The cast assumes the host is a BaseMvcActivity; the adapter and the sub-tag grid use it
        // as their context.
        activity = (BaseMvcActivity) getActivity();
        eventListModel = new EventListModel();
        eventSubTagModel = new EventSubTagListModel();
        eventDetailModel = new EventDetailModel();
        ListView listView = (ListView) mView.findViewById(R.id.event_lv);
        adapter = new EventListAdapter(activity, null, null, this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 向下滑收起标题栏，向上滑展开
                if (firstVisibleItem > lastFirstItem && isshow) {
                    // Example: the first row goes from 3 to 5 while the toolbar is shown, so it
                    // collapses to 0; going back from 5 to 4 while hidden re-expands it. Equal
                    // positions change nothing.
                    isUp = false;
                    startToolbarAnim();
                } else if (firstVisibleItem < lastFirstItem && !isshow) {
                    isUp = true;
                    startToolbarAnim();
                }
                // Updated on every callback, so the next comparison is against the latest position
                // rather than the one at the last animation.
                lastFirstItem = firstVisibleItem;
            }
        });
        setData();
        return mView;
    }

    /**
     * 标题栏高度动画：isUp 时恢复到 toolbar_height（刘海屏 toolbar_height_40），否则收到 0
     */
    public void startToolbarAnim() {
        // Reads the host's static instance, so HomeActivity must exist before the list scrolls.
        final Toolbar toolbar = HomeActivity.instance.toolbar;
        int toHeight = 0;
        if (isUp) {
            toHeight = (int) HomeActivity.instance.getResources().getDimension(appIsNotch ? R.dimen.toolbar_height_40 : R.dimen.toolbar_height);
        }
        // Starts from the toolbar's current measured height rather than a fixed value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(toolbar.getHeight(), toHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                toolbar.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                toolbar.requestLayout();
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
        // Set when the animation starts, not when it ends, so the scroll listener does not start a
        // second animation in the same direction.
        isshow = isUp;
    }

    @Override
    public void setData() {
        // setData may be called before onCreateView builds the model; this check makes such an
        // early call do nothing.
        if (eventListModel == null)
            return;
        // Every other argument is an empty string, with the same fixed "0" and "20" pair used by
        // the other event lists.
        requestNetWorkData(eventListModel.post("", "", "", "", "", "", "0", "20", "", ""), eventListModel.TAG);
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        if (tag.equals(eventListModel.TAG)) {
            EventListBean bean = (EventListBean) result;
            // A status other than "1" leaves the previous list on screen.
            if ("1".equals(bean.getStatus())) {
                adapter.setDataChange(bean.getData(), null);
            }
        } else if (tag.equals(eventSubTagModel.TAG)) {
            EventTagSubBean bean = (EventTagSubBean) result;
            // 列表每次布局第一条都会请求子标签；已有适配器时不再重设，避免反复重排
            if ("1".equals(bean.getStatus()) && adapter.gv != null) {
                if (adapter.gv.getAdapter() == null) {
                    adapter.gv.setAdapter(new EventSubTagGvAdapter(activity, bean.getData()));
                }
                adapter.gvRl.setVisibility(View.VISIBLE);
            }
        } else if (tag.equals(eventDetailModel.TAG)) {
            EventDetailBean bean = (EventDetailBean) result;
            if ("1".equals(bean.getStatus()) && bean.getData() != null && bean.getData().size() > 0) {
                // Opens the detail screen from the detail's own activity id, not from a list
                // position.
                JumpMethod.jumpEventDetail(activity, bean.getData().get(0).getActivityId());
            }
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }
}
