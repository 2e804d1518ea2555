/*
 * Base for activities. onCreate builds the content view, wrapped in a default toolbar frame when
 * asked, then calls setupViews, initialized and setListeners in that order, so views exist before
 * data loads. Subclasses turn the loading dialog, header and refresh receiver on or off by
 * overriding the isUse methods. Requests go through requestNetWorkData, which runs on the io
 * scheduler and delivers results on the main thread. onDestroy disposes those requests,
 * unregisters the receiver and dismisses the dialog. The class also offers a double-press back
 * exit, fade and slide transitions, a transparent status bar and notch detection.
 */
package com.qualeria.culturalPingHu.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.customView.CustomChangeAnimImageView;
import com.qualeria.culturalPingHu.customView.CustomRippleView;
import com.qualeria.culturalPingHu.util.ContentUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity 基类：onCreate 依次设置布局(可带默认标题栏)、setupViews、initialized、setListeners。
 */
public abstract class BaseMvcActivity extends FragmentActivity {
    /**
     * 刷新广播(登录后发送)，isUseDefaultBroadCastReceiver() 的页面收到后重新 initialized()
     */
    public static final String ACTION_REFRESH = "com.qualeria.culturalPingHu.action.REFRESH";

    /**
     * These toolbar fields are set by setToolbarView only when isUseDefaultHeader() is true;
     * otherwise they stay null.
     */
    public Toolbar toolbar;
    public CustomRippleView backRv;
    public CustomRippleView commitRv;
    public CustomChangeAnimImageView backIv;
    public CustomChangeAnimImageView commitIv;
    public TextView backTv;
    public TextView commitTv;
    public TextView titleTv;

    /**
     * 屏幕是否有刘海
     */
    protected boolean appIsNotch;
    /**
     * 收到刷新广播后为 true，initialized() 据此只刷新数据
     */
    protected boolean isReadyUpdata;

    /**
     * Created in onCreate only when isUseDefaultLoading() is true; while it is null, showProgress
     * and hideProgress do nothing.
     */
    private ProgressDialog loadingDialog;
    /**
     * Non-null only from registration in onCreate until onDestroy, which unregisters it once and
     * then clears it.
     */
    private BroadcastReceiver refreshReceiver;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set through setCanExit; while it is false, back presses keep the platform behaviour.
     */
    private boolean canExit;
    /**
     * Uptime in milliseconds of the last back press that did not exit; -1 means there has been
     * none yet.
     */
    private long lastBackTime = -1;

    /**
     * Like the other isUse flags, this is read once in onCreate, so changing the answer later has
     * no effect.
     */
    protected abstract boolean isUseDefaultLoading();

    protected abstract boolean isUseDefaultBroadCastReceiver();

    protected abstract boolean isUseDefaultHeader();

    protected abstract int getLayoutId();

    protected abstract void setupViews(Bundle savedInstanceState);

    /**
     * Called once from onCreate, and again on each refresh broadcast with isReadyUpdata already
     * set to true.
     */
    protected abstract void initialized();

    protected abstract void setListeners();

    protected abstract void loadDataSuccess(Object result, String tag);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed before any layout work so that setupViews can already use it.
        appIsNotch = checkNotch();
        if (isUseDefaultHeader()) {
            setContentView(R.layout.layout_default_header);
            FrameLayout contentFl = (FrameLayout) findViewById(R.id.default_content_fl);
            // The subclass layout is inflated into the header's content frame, so its views are
            // still found by id through the activity.
            getLayoutInflater().inflate(getLayoutId(), contentFl, true);
            // Must come after inflation because it looks up the toolbar views by id.
            setToolbarView();
        } else {
            setContentView(getLayoutId());
        }
        if (isUseDefaultLoading()) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // The three hooks run in this fixed order, and only after the content view exists.
        setupViews(savedInstanceState);
        initialized();
        setListeners();
        if (isUseDefaultBroadCastReceiver()) {
            refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The flag is set before initialized() so the subclass can tell a refresh from
                    // the first load; nothing in this class sets it back to false.
                    isReadyUpdata = true;
                    initialized();
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_REFRESH);
            // From API 33 a receiver flag can be passed; RECEIVER_NOT_EXPORTED means broadcasts
            // from other apps are not delivered to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(refreshReceiver, filter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops request callbacks from reaching the views of a destroyed activity.
        disposables.clear();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 默认标题栏控件；返回键关闭页面
     */
    protected void setToolbarView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTv = (TextView) findViewById(R.id.toolbar_title_tv);
        backRv = (CustomRippleView) findViewById(R.id.toolbar_back_rv);
        commitRv = (CustomRippleView) findViewById(R.id.toolbar_commit_rv);
        backIv = (CustomChangeAnimImageView) findViewById(R.id.toolbar_back_iv);
        commitIv = (CustomChangeAnimImageView) findViewById(R.id.toolbar_commit_iv);
        backTv = (TextView) findViewById(R.id.toolbar_back_tv);
        commitTv = (TextView) findViewById(R.id.toolbar_commit_tv);
        // Closes the page when the ripple animation completes, not on the touch itself.
        backRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                finishHasAnim();
            }
        });
    }

    /**
     * 网络请求：io 线程请求，主线程回调 loadDataSuccess / loadDataError
     */
    public <T> void requestNetWorkData(Flowable<T> flowable, final String tag) {
        // There is one dialog for all requests, so whichever request finishes first dismisses it.
        showProgress(tag);
        disposables.add(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) {
                        hideProgress();
                        loadDataSuccess(result, tag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideProgress();
                        loadDataError(throwable, tag);
                    }
                }));
    }

    /**
     * The default ignores the tag and only shows a toast; override it to handle failures per
     * request tag.
     */
    protected void loadDataError(Throwable throwable, String tag) {
        ContentUtil.makeToast(this, "网络请求失败，请稍后重试");
    }

    protected void showProgress(String tag) {
        // The isFinishing() check avoids showing the dialog on an activity that is closing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    protected void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * true：按返回键需 2 秒内再按一次才退出
     */
    protected void setCanExit(boolean canExit) {
        this.canExit = canExit;
    }

    @Override
    public void onBackPressed() {
        if (!canExit) {
            super.onBackPressed();
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second press finishes the
        // activity; presses at 10000 and 12500 are 2500 apart, so the second only restarts the
        // window. Uptime is used so that wall-clock changes have no effect.
        if (lastBackTime >= 0 && now - lastBackTime <= 2000) {
            finish();
        } else {
            lastBackTime = now;
            ContentUtil.makeToast(this, "再按一次退出程序");
        }
    }

    public void startActivityHasAnim(Intent intent) {
        startActivity(intent);
        // Must follow startActivity so that it applies to that transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void startActivityHasAnim2(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    public void finishHasAnim() {
        finish();
        // Called right after finish() so that it applies to the closing transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    protected void initTransparentStatusBar() {
        Window window = getWindow();
        // The layout flags let content draw under the status bar, and the window draws the bar
        // background so that the transparent colour takes effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 屏幕报告了刘海(DisplayCutout)即为 true；取不到时为 false
     */
    private boolean checkNotch() {
        // Display.getCutout() exists only from API 29, so earlier versions report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        return getWindowManager().getDefaultDisplay().getCutout() != null;
    }
}
