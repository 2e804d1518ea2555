/*
 * Reads a keyword from one text field and opens either an event search or a venue search with it,
 * depending on which of two buttons is pressed. Both buttons share getKeyword, which trims the
 * input and shows a toast instead of navigating when nothing is left. No network request is made
 * here, and initialized and loadDataSuccess stay empty.
 */
package com.qualeria.culturalPingHu.mvc.view.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.qualeria.culturalPingHu.API.JumpMethod;
import com.qualeria.culturalPingHu.R;
import com.qualeria.culturalPingHu.base.BaseMvcActivity;
import com.qualeria.culturalPingHu.util.ContentUtil;

/**
 * 搜索：输入关键字，搜活动或场馆
 */
public class SearchActivity extends BaseMvcActivity {

    private String from;           //来源页面
    private EditText searchEt;
    private Button eventBtn, spaceBtn;

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Taken from the launching intent under "from"; it is null when the caller omits that
        // extra.
        from = getIntent().getStringExtra("from");
        titleTv.setText("搜索");
        searchEt = (EditText) findViewById(R.id.search_et);
        eventBtn = (Button) findViewById(R.id.search_event_btn);
        spaceBtn = (Button) findViewById(R.id.search_space_btn);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void setListeners() {
        eventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = getKeyword();
                // A null key means getKeyword has already shown the toast, so the click does
                // nothing more.
                if (key != null) JumpMethod.jumpEventList(SearchActivity.this, key);
            }
        });
        spaceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = getKeyword();
                if (key != null) JumpMethod.jumpSpaceList(SearchActivity.this, key);
            }
        });
    }

    //关键字为空时提示，返回null
    private String getKeyword() {
        // Trimming makes an all-space entry such as "   " count as empty: its length becomes 0,
        // and the method returns null after the toast.
        String key = searchEt.getText().toString().trim();
        if (key.length() == 0) {
            ContentUtil.makeToast(this, "请输入搜索关键字");
            return null;
        }
        return key;
    }

    @Override
    public void loadDataSuccess(Object result, String tag) {

    }
}
