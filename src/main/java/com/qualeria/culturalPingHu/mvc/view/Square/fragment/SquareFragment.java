/*
 * Lists square item titles and passes a tapped item's type, sub type, url and id to
 * JumpMethod.homeSquareListJump. setData requests the items for the stored user id through
 * HomeSquareModel. loadDataSuccess takes the result as an ArrayList of HomeSquareBean, stores it
 * in squareList and re-adds the titles in order, so tap positions line up with the records.
 */
package com.qualeria.culturalPingHu.mvc.view.Square.fragment;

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
import com.qualeria.culturalPingHu.entity.HomeSquareBean;
import com.qualeria.culturalPingHu.mvc.model.Home.HomeSquareModel;

import java.util.ArrayList;

/**
 * 广场页卡：广场标题列表，点击按类型跳转
 */
public class SquareFragment extends BaseFragment {

    private HomeSquareModel homeSquareModel;
    private ArrayAdapter<String> adapter;
    /**
     * Starts empty to match the empty adapter, and each response replaces it as a whole.
     */
    private ArrayList<HomeSquareBean> squareList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_square, null);
        ListView listView = (ListView) mView.findViewById(R.id.square_lv);
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_simple_row);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeSquareBean bean = squareList.get(position);
                JumpMethod.homeSquareListJump(bean.getType(), bean.getSubType(), bean.getUrl(), bean.getId(), (BaseMvcActivity) getActivity());
            }
        });
        homeSquareModel = new HomeSquareModel();
        setData();
        return mView;
    }

    @Override
    public void setData() {
        // Skips the request when called before onCreateView has created the model.
        if (homeSquareModel == null)
            return;
        String userid = MyApplication.sharepref.getString("userid", "");
        // The user id falls back to an empty string when none is stored, and "0" and "20" are
        // passed unchanged on every call.
        requestNetWorkData(homeSquareModel.post(userid, "0", "20"), homeSquareModel.TAG);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataSuccess(Object result, String tag) {
        // Unlike the bean responses elsewhere, this result arrives as the list itself and has no
        // status check, so every response replaces the rows.
        squareList = (ArrayList<HomeSquareBean>) result;
        adapter.clear();
        for (HomeSquareBean bean : squareList) {
            adapter.add(bean.getTitle());
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }
}
