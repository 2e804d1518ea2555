/*
 * Lists venue names on the Space tab and opens a venue's detail on tap. onCreateView wires the
 * ListView and the model and then calls setData, which requests venues for the stored user id.
 * loadDataSuccess keeps the returned records in spaceList and refills the adapter with their names
 * in the same order, so a tapped position indexes the matching record.
 */
package com.qualeria.culturalPingHu.mvc.view.Space.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.application.MyApplication;
import com.qualeria.culturalPingHu.base.BaseFragment;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.entity.SpaceListBean;
import com.qualeria.culturalPingHu.mvc.model.Space.SpaceListModel;

import java.util.ArrayList;

/**
 * 空间页卡：场馆名称列表，点击进入场馆详情
 */
@SuppressLint("ValidFragment")
public class SpaceFragment extends BaseFragment {

    public boolean isShowMap = false;
    private boolean appIsNotch;
    private SpaceListModel spaceListModel;
    private ArrayAdapter<String> adapter;
    private ArrayList<SpaceListBean.DataInfo> spaceList = new ArrayList<>();

    public SpaceFragment(boolean appIsNotch) {
        this.appIsNotch = appIsNotch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_space, null);
        ListView listView = (ListView) mView.findViewById(R.id.space_lv);
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_simple_row);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes spaceList directly, which relies on the adapter rows having
                // been added in spaceList order.
                JumpMethod.jumpSpaceDetail((BaseMvcActivity) getActivity(), spaceList.get(position).getVenueId());
            }
        });
        spaceListModel = new SpaceListModel();
        setData();
        return mView;
    }

    @Override
    public void setData() {
        // Before onCreateView has created the model, setData does nothing, so an early call sends
        // no request.
        if (spaceListModel == null)
            return;
        String userid = MyApplication.sharepref.getString("userid", "");
        // Every argument except the user id is fixed, so each call repeats the same request.
        requestNetWorkData(spaceListModel.post(userid, "", "", "", "", "", "", "", "0", "20"), spaceListModel.TAG);
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {
        SpaceListBean bean = (SpaceListBean) result;
        // A status other than "1", or null data, keeps the previous records and rows, so spaceList
        // and the adapter stay in step.
        if ("1".equals(bean.getStatus()) && bean.getData() != null) {
            spaceList = bean.getData();
            adapter.clear();
            for (SpaceListBean.DataInfo info : spaceList) {
                adapter.add(info.getVenueName());
            }
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }
}
