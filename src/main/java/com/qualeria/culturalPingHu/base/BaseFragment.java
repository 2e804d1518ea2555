/*
 * Runs network requests for fragments. requestNetWorkData subscribes on the io scheduler and
 * delivers results on the main thread. It passes each outcome, with its tag, to loadDataSuccess or
 * to the overridable loadDataError. An optional progress dialog is built on first use, shown
 * before each request and dismissed on each outcome. onDestroy drops pending subscriptions so that
 * no callback reaches a destroyed fragment.
 */
package com.qualeria.culturalPingHu.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import com.qualeria.culturalPingHu.util.ContentUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment 基类：网络请求与加载框
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 加载框，isUseDefaultLoading() 为 true 时在第一次请求时创建
     */
    protected Dialog dialog;
    /**
     * Holds every request subscription until onDestroy clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 加载数据(首次显示或收到刷新广播时调用)
     */
    public abstract void setData();

    protected abstract void loadDataSuccess(Object result, String tag);

    protected void loadDataError(Throwable throwable, String tag) {
        // getActivity() is null once the fragment is detached; in that case the failure is dropped
        // without a toast.
        if (getActivity() != null) {
            ContentUtil.makeToast(getActivity(), "网络请求失败，请稍后重试");
        }
    }

    protected boolean isUseDefaultLoading() {
        return false;
    }

    /**
     * 网络请求：io 线程请求，主线程回调 loadDataSuccess / loadDataError
     */
    public <T> void requestNetWorkData(Flowable<T> flowable, final String tag) {
        // Without an attached activity no dialog is shown, but the request still runs.
        if (isUseDefaultLoading() && getActivity() != null) {
            if (dialog == null) {
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("加载中...");
                dialog = progressDialog;
            }
            // The one dialog is reused by all requests, so the first outcome to arrive dismisses
            // it even if other requests are still pending.
            dialog.show();
        }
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

    private void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // clear() disposes and removes the subscriptions but leaves the container usable, unlike
        // dispose().
        disposables.clear();
        hideProgress();
        super.onDestroy();
    }
}
