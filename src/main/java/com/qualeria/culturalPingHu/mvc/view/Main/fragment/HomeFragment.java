/*
 * Builds the home tab as a ListView whose header holds a banner pager with dots, six module
 * images, a channel grid and a horizontal special-topic gallery, while the list rows show
 * recommended events. onActivityCreated runs setViews and then setListeners, and the first time
 * the tab becomes visible setData runs after a short delay. setData sends four banner requests
 * (groups A to D) and one event request. loadDataSuccess matches each reply by its tag and fills
 * the matching section. A Timer advances the banner pager every five seconds until onDestroy
 * cancels it, and a pull-to-refresh runs setData again.
 */
package com.qualeria.culturalPingHu.mvc.view.Main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.andexert.library.RippleView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseFragment;
import com.qualeria.culturalPingHu.customView.BetterRecyclerView;
import com.qualeria.culturalPingHu.customView.CustomGridView;
import com.qualeria.culturalPingHu.customView.CustomRippleView;
import com.qualeria.culturalPingHu.customView.pullToRefresh.CustomSwipeLoadLayout;
import com.qualeria.culturalPingHu.entity.BannerEventBean;
import com.qualeria.culturalPingHu.entity.EventListBean;
import com.qualeria.culturalPingHu.entity.HomeBannerBean;
import com.qualeria.culturalPingHu.entity.HomeContentBean;
import com.qualeria.culturalPingHu.entity.HomeSquareBean;
import com.qualeria.culturalPingHu.entity.PlaceListBean;
import com.qualeria.culturalPingHu.entity.SpaceListBean;
import com.qualeria.culturalPingHu.mvc.model.Home.HomeBannerModel;
import com.qualeria.culturalPingHu.mvc.model.Home.HomeLikeEventListModel;
import com.qualeria.culturalPingHu.mvc.view.Event.adapter.EventListAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.AreaListActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.HomeActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.SearchActivity;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.ChannelAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeAdAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeSpecialAdapter;
import com.qualeria.culturalPingHu.mvc.view.Main.adapter.HomeSpecialGalleryAdapter;
import com.qualeria.culturalPingHu.util.BitmapUtils;
import com.qualeria.culturalPingHu.util.ContentUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment takes its notch flag through a constructor argument instead of an arguments bundle,
 * and this annotation silences the lint check that flags such constructors on fragments.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment {

    /**
     * Set on the first visible call so data loads only once; later visible calls only re-register
     * listeners.
     */
    public boolean hasload = false;
    private View mView;
    private HomeActivity activity;
    private LayoutInflater inflater;
		private View headView;
    private CustomSwipeLoadLayout swipeList;
    private ListView listView;
    private EventListAdapter likeAdapter;

    /**
     * Height-to-width ratio of the banner area, so a stored width of 1080 px gives a height of
     * (int)(1080 * 0.333) = 359 px.
     */
    public final double BANNER_SIZE = 0.333;
    //首页顶部热门推荐
    private ViewPager mBannerVp;
    private RelativeLayout mBannerRl;
    /**
     * The six module slots that setBanners fills from banners whose advertSort is "2" to "7".
     */
    private CustomRippleView mModularRv1, mModularRv2, mModularRv3, mModularRv4, mModularRv5, mModularRv6;
    private ImageView mModularIv1, mModularIv2, mModularIv3, mModularIv4, mModularIv5, mModularIv6;
    private HomeAdAdapter vpAdapter;
    private LinearLayout mDotLl, mEventTypeLl;
    private CustomGridView gv_channel;
    //专题推荐
    private LinearLayout mSpecialLl;
    private RelativeLayout mSpecialRl;
    private BetterRecyclerView mHomeSpecialGallery;
    //猜你喜欢
    private LinearLayout mYoulikeLl;
    //轮播定时器
    private Timer timer;
    //场馆活动基本信息
    public PlaceListBean.DataInfo nearPlace;
    public EventListBean.DataInfo nearEvent;
    public SpaceListBean.DataInfo nearSpace;
    //适配器
    private HomeSpecialAdapter specialAdpater;
    private HomeSpecialGalleryAdapter specialGvAdapter;
    private ChannelAdapter channelAdapter;
    private boolean appIsNotch;
    /**
     * The flag decides in onActivityCreated whether the root layout gets extra top padding.
     */
    public HomeFragment(boolean appIsNotch) {
        this.appIsNotch = appIsNotch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept in mView because setViews looks up every child view through it.
        mView = inflater.inflate(R.layout.fragment_home, null);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setViews must run first, because setListeners attaches to the views and adapters it
        // creates, such as swipeList, mBannerVp and specialGvAdapter.
        setViews();
        setListeners();
        if (appIsNotch) {
            // On notched screens the main layout is pushed down by the toolbar_height_40
            // dimension.
            RelativeLayout mainRl = (RelativeLayout) mView.findViewById(R.id.main_rl);
            mainRl.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.toolbar_height_40), 0, 0);
        }
    }

    //网络请求实体类
    private HomeBannerModel homeBannerModel;
    private HomeLikeEventListModel homeLikeModel;
    /**
     * Raw group A banners. setBanners splits them between the module images and topBanners.
     */
    ArrayList<HomeBannerBean.DataInfo> bannerInfo = new ArrayList<>();
    /**
     * Group A banners that match none of the module sorts. They feed the pager, and their count
     * sets the number of dots.
     */
    ArrayList<HomeBannerBean.DataInfo> topBanners = new ArrayList<>();
	  ArrayList<HomeBannerBean.DataInfo> specialBanners = new ArrayList<>();
    ArrayList<HomeContentBean> contentlist1 = new ArrayList<>();
    ArrayList<HomeContentBean> contentlist2 = new ArrayList<>();
    ArrayList<HomeContentBean> contentlist3 = new ArrayList<>();
    int contentIndex = 0;
    ArrayList<HomeSquareBean> squarelist = new ArrayList<>();
    ArrayList<HomeBannerBean.DataInfo> specialList = new ArrayList<>();
		/**
		 * Backing list for the event rows. It is replaced by each event reply, and the click
		 * handler indexes into it.
		 */
		ArrayList<EventListBean.DataInfo> likeList = new ArrayList<>();
		/**
		 * Ad banners built from the group D reply and handed to the event adapter together with
		 * likeList.
		 */
		ArrayList<BannerEventBean.DataInfo.BannerInfo> likeBanners = new ArrayList<>();
    //界面UI布置
    private void setViews() {
        // The cast requires the host to be a HomeActivity, since setListeners uses its commitRv
        // and backRv buttons.
        activity = (HomeActivity) getActivity();
        inflater = LayoutInflater.from(activity);
				headView = inflater.inflate(R.layout.header_home_fragment,null);
				swipeList = (CustomSwipeLoadLayout)mView.findViewById(R.id.swipeToLoadLayout);
				listView = (ListView)mView.findViewById(R.id.swipe_target);
				// The header is added before setAdapter, as older ListView versions require.
				listView.addHeaderView(headView);
				likeAdapter = new EventListAdapter(activity,likeList,null,null);
        listView.setAdapter(likeAdapter);
        // Only pull-to-refresh is offered. The event list has no load-more.
        swipeList.setLoadMoreEnabled(false);
        swipeList.setRefreshEnabled(true);
        //首页顶部热门推荐
        mBannerRl = (RelativeLayout) mView.findViewById(R.id.banner_rl);
        mBannerVp = (ViewPager) mView.findViewById(R.id.banner_vp);
        mDotLl = (LinearLayout) mView.findViewById(R.id.dot_ll);
        //渠道推荐
        gv_channel = (CustomGridView)mView.findViewById(R.id.gv_channel);
        //六个板块推荐
        mModularRv1 = (CustomRippleView) mView.findViewById(R.id.modular_rv1);
        mModularIv1 = (ImageView) mView.findViewById(R.id.modular_iv1);
        mModularRv2 = (CustomRippleView) mView.findViewById(R.id.modular_rv2);
        mModularIv2 = (ImageView) mView.findViewById(R.id.modular_iv2);
        mModularRv3 = (CustomRippleView) mView.findViewById(R.id.modular_rv3);
        mModularIv3 = (ImageView) mView.findViewById(R.id.modular_iv3);
        mModularRv4 = (CustomRippleView) mView.findViewById(R.id.modular_rv4);
        mModularIv4 = (ImageView) mView.findViewById(R.id.modular_iv4);
        mModularRv5 = (CustomRippleView) mView.findViewById(R.id.modular_rv5);
        mModularIv5 = (ImageView) mView.findViewById(R.id.modular_iv5);
        mModularRv6 = (CustomRippleView) mView.findViewById(R.id.modular_rv6);
        mModularIv6 = (ImageView) mView.findViewById(R.id.modular_iv6);
        //专题推荐
        mSpecialLl = (LinearLayout) mView.findViewById(R.id.special_ll);
        mSpecialRl = (RelativeLayout) mView.findViewById(R.id.special_rl);
        mHomeSpecialGallery = (BetterRecyclerView) mView.findViewById(R.id.home_special_gallery);
        //猜你喜欢
        mYoulikeLl = (LinearLayout) mView.findViewById(R.id.youlike_ll);
				
				//渠道
        channelAdapter = new ChannelAdapter(getActivity());
        gv_channel.setAdapter(channelAdapter);
        channelAdapter.notifyDataSetChanged();
				//专题横向滚动
				LinearLayoutManager manager = new LinearLayoutManager(activity);
				manager.setOrientation(LinearLayoutManager.HORIZONTAL);
				mHomeSpecialGallery.setOnFlingListener(null);//专题滚动结束没有吸附效果
				specialGvAdapter = new HomeSpecialGalleryAdapter(getActivity(), specialList);
				mHomeSpecialGallery.setAdapter(specialGvAdapter);
				mHomeSpecialGallery.setLayoutManager(manager);
        //网络请求初始化
        homeBannerModel = new HomeBannerModel();
        homeLikeModel = new HomeLikeEventListModel();

    }

    //设置监听
    private void setListeners() {
        //搜索
        activity.commitRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("from", "home");
                activity.startActivityHasAnim(intent);
            }
        });

        //区县选择
        activity.backRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(getActivity(), AreaListActivity.class);
                intent.putExtra("name", "平湖");
                activity.startActivityHasAnim2(intent);
            }
        });

        //banner图随页面改变dots
        mBannerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a pager position onto a dot index. For example, with 3 banners position 301
                // gives index 1.
                int index = position % topBanners.size();
                setBannerDots(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //滑动刷新
        swipeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the five requests then refresh each section
                // when their replies arrive.
                swipeList.setRefreshing(false);
                setData();
            }
        });

        //专题推荐
        specialGvAdapter.setOnItemClickListener(new HomeSpecialGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HomeSpecialGalleryAdapter.MyViewHolder holder) {
                // The gallery position indexes specialList, which the group C reply replaces at
                // the same time it updates the gallery adapter.
                JumpMethod.homeSpaceBannerJumping(specialList.get(position), activity);
            }
        });
        //猜你喜欢
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 	@Override
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 //列表头部的id为-1
                 if (id < 0) {
                     return;
                 }
                 JumpMethod.jumpEventDetail(activity,likeList.get((int)id).getActivityId());
			 }
		 });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call loads data 100 ms later. Later calls re-register the listeners,
        // including those on the host's commitRv and backRv, so those buttons act for this
        // fragment again.
        if (isVisibleToUser && !hasload) {
            hasload = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setData();
                }
            }, 100);
        } else if (isVisibleToUser && hasload) {
            setListeners();
        }
    }

    //网络请求成功
    @Override
    public void loadDataSuccess(Object object, String tag) {
        HomeBannerBean mDataInfo;
        //banner
        if (tag.equals(homeBannerModel.TAG + "A")) {
            mDataInfo = (HomeBannerBean) object;
            if ("1".equals(mDataInfo.getStatus())) {
                bannerInfo = mDataInfo.getData();
                setBanners();
            }
        }
        //专题、渠道
        if (tag.equals(homeBannerModel.TAG + "B")) {
            mDataInfo = (HomeBannerBean) object;
            if ("1".equals(mDataInfo.getStatus())) {
                specialBanners = mDataInfo.getData();
                // The channel grid is hidden when group B returns null or an empty list.
                if(specialBanners == null || specialBanners.size() == 0)  gv_channel.setVisibility(View.GONE);
                else gv_channel.setVisibility(View.VISIBLE);
                // With more than eight items, a copy of the first item is inserted at index 7. For
                // example, 10 items become 11, and the items at index 0 and index 7 are the same.
                if(specialBanners != null && specialBanners.size() > 8){
                    //添加第一个id，让第一个位于第八个位置
                    HomeBannerBean.DataInfo dataInfo = mDataInfo.getData().get(0);
                    specialBanners.add(7, dataInfo);
                }
                // The adapter is set on the grid again after binding so the grid re-reads the new
                // channel list.
                channelAdapter.bindData(specialBanners, false);
                gv_channel.setAdapter(channelAdapter);
                channelAdapter.notifyDataSetChanged();
            }
        }
        //专题推荐
        if (tag.equals(homeBannerModel.TAG + "C")) {
            mDataInfo = (HomeBannerBean) object;
            if ("1".equals(mDataInfo.getStatus())) {
            		specialList = mDataInfo.getData();
                specialGvAdapter.notifyDataChanged(specialList);
            }
        }
        //猜你喜欢
        if (tag.equals(homeLikeModel.TAG)) {
            EventListBean dataInfo = (EventListBean) object;
            if ("1".equals(dataInfo.getStatus())) {
                ArrayList<EventListBean.DataInfo> likeListTemp = dataInfo.getData();
                // Each event's availableCount is copied into activityAbleCount before the rows are
                // shown.
                for (EventListBean.DataInfo bean : likeListTemp){
                    bean.setActivityAbleCount(bean.getAvailableCount());
                }
				likeList = dataInfo.getData();
                // Both the event reply and the group D reply call setLikeList, so whichever
                // arrives second shows events and ad banners together.
                setLikeList();
            }
        }

        //猜你喜欢广告banner
        if (tag.equals(homeBannerModel.TAG + "D")) {
            HomeBannerBean dataInfo = (HomeBannerBean) object;
            // Old ad banners are cleared even when the status is not "1". The adapter only sees
            // the change the next time setLikeList pushes data.
            likeBanners.clear();
            if ("1".equals(dataInfo.getStatus())) {
                ArrayList<HomeBannerBean.DataInfo> temp = dataInfo.getData();
                for (HomeBannerBean.DataInfo bean:temp){
                    // Each group D item is turned into an event-banner entry that carries its
                    // image URL, sort and link.
                    BannerEventBean.DataInfo.BannerInfo newinfo = new BannerEventBean.DataInfo.BannerInfo();
                    newinfo.setAdvertImgUrl(bean.getAdvertImgUrl());
                    newinfo.setAdvertSort(bean.getAdvertSort());
                    newinfo.setAdvertUrl(bean.getAdvertUrl());
                    likeBanners.add(newinfo);
                }
                setLikeList();
            }
        }
    }

    @Override
    public void loadDataError(Throwable ex, String tag) {
		// The timeout toast appears only when the base class's loading dialog exists, and the
		// dialog is dismissed first.
		if (dialog != null) {
			dialog.dismiss();
			ContentUtil.makeToast(activity, "网络超时，请刷新重试");
		}
    }

    @Override
    public void setData(){
        if(homeBannerModel == null)
            homeBannerModel = new HomeBannerModel();
        // The stored user id, or an empty string when none is saved. It is sent with the event
        // request.
        String userid = MyApplication.sharepref.getString("userid", "");
        // The second argument picks the banner group, and the same letter is appended to the tag
        // so loadDataSuccess can route the reply.
        requestNetWorkData(homeBannerModel.post("2","A"),
                homeBannerModel.TAG + "A");
        requestNetWorkData(homeBannerModel.post("2","B"),
                homeBannerModel.TAG + "B");
        requestNetWorkData(homeBannerModel.post("2","C"),
                homeBannerModel.TAG + "C");
		      requestNetWorkData(homeBannerModel.post("2","D"),
                homeBannerModel.TAG + "D");
        // Empty strings are sent when the application has no location info.
        String latitude = "";
        String longitude = "";
        if (MyApplication.locationInfo != null){
            latitude = MyApplication.locationInfo.getLatitude() + "";
            longitude = MyApplication.locationInfo.getLongitude() + "";
        }
        requestNetWorkData(homeLikeModel.post(userid, latitude, longitude),
                homeLikeModel.TAG);
    }
    
    public void setBanners() {
        topBanners.clear();
        for (int i = 0; i < bannerInfo.size(); i++) {
            HomeBannerBean.DataInfo banner = bannerInfo.get(i);
            String imgUrl = BitmapUtils.checkImgUrl(banner.getAdvertImgUrl());
            // Sorts "2" through "7" go to the six module images in order. Any other sort goes into
            // the carousel.
            switch (banner.getAdvertSort()) {
                case "2":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv1, MyApplication.imgOptions);
                    setBannerClick(mModularIv1, banner);
                    break;
                case "3":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv2, MyApplication.imgOptions);
                    setBannerClick(mModularIv2, banner);
                    break;
                case "4":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv3, MyApplication.imgOptions);
                    setBannerClick(mModularIv3, banner);
                    break;
                case "5":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv4, MyApplication.imgOptions);
                    setBannerClick(mModularIv4, banner);
                    break;
                case "6":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv5, MyApplication.imgOptions);
                    setBannerClick(mModularIv5, banner);
                    break;
                case "7":
                    MyApplication.imageLoader.displayImage(imgUrl, mModularIv6, MyApplication.imgOptions);
                    setBannerClick(mModularIv6, banner);
                    break;
                default://轮播图
                    topBanners.add(banner);
            }

        }
        //轮播图比例
        ViewGroup.LayoutParams params = mBannerRl.getLayoutParams();
        // The width comes from the stored "windowWidth" and falls back to 0, which also makes the
        // height 0.
        params.width = MyApplication.sharepref.getInt("windowWidth", 0);
        params.height = (int) (params.width*BANNER_SIZE);
        mBannerRl.setLayoutParams(params);
        //轮播图
        vpAdapter = new HomeAdAdapter(activity, topBanners,this);
        mBannerVp.setAdapter(vpAdapter);
        // Starting at a multiple of the banner count makes position % size equal 0, which matches
        // the dot highlighted below. For example, 4 banners start at position 400.
        mBannerVp.setCurrentItem(topBanners.size() * 100);
        mBannerVp.getAdapter().notifyDataSetChanged();
    	ContentUtil.makeLog("size", topBanners.size() + "");
        // At least one dot slot is kept, so one dot shows even when there are no carousel banners.
        if (topBanners != null && topBanners.size()>0) {
            dots = new ImageView[topBanners.size()];
            		
        }else{
            dots = new ImageView[1];
        }
        
        setBannerDots(0);
        // The timer is created only once and only when there is more than one carousel banner.
        // Later refreshes reuse it, and each tick reads the pager's current item.
        if (timer == null && topBanners.size() > 1) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    // The task runs on the timer's thread, so it skips the tick when the fragment
                    // has no activity and moves the pager on the UI thread.
                    Activity activity = getActivity();
                    if(activity != null){
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                int temp = mBannerVp.getCurrentItem();
                                mBannerVp.setCurrentItem(temp+1);
                            }
                        });
                    }
                }
            };
            // The first tick runs immediately, then one runs every 5000 ms.
            timer.schedule(task, 0, 5000);
        }
    }
    /**
     * The array is resized by setBanners, and its ImageViews are rebuilt on every setBannerDots
     * call.
     */
    private ImageView[] dots = {};
    private ImageView[] specialDots = {};

    /**
     * Each click passes the captured banner to JumpMethod, which decides where to navigate.
     */
    public void setBannerClick(View view, HomeBannerBean.DataInfo info) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpMethod.homeSpaceBannerJumping(info, activity);
            }
        });
    }

    //轮播图dots
    public void setBannerDots(int num) {
        mDotLl.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setLayoutParams(new LinearLayout.LayoutParams(BitmapUtils.dip2px(activity, 7), BitmapUtils
                    .dip2px(activity, 5)));
            iv.setPadding(BitmapUtils.dip2px(activity, 1), 0, BitmapUtils.dip2px(activity, 1), 0);
            dots[i] = iv;
            mDotLl.addView(dots[i]);
            if (i == num) {
                iv.setImageResource(R.drawable.shape_homebanner_dot_sel);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                iv.setImageResource(R.drawable.shape_homebanner_dot);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }
		
		/**
		 * Data is pushed only when there are events, so an empty event reply leaves the earlier
		 * rows and ad banners in place.
		 */
		private void setLikeList(){
			if(likeList.size() > 0){
				likeAdapter.setDataChange(likeList,likeBanners);
			}
		}
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the banner task so it no longer posts page changes after the fragment
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return true;
    }
}
