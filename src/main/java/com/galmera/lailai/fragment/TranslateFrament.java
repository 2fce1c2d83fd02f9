/*
 * Builds a screen from frag_total with two lists, both requested with indexType 2: a new-staff
 * list fetched once and a dynamic list fetched five items per page. Both requests go out from
 * initViews as soon as the view is inflated. Each response goes to a callback built with this
 * fragment. The page counter, the loadState flag, the adapters, translates and dataTypeView have
 * package access, so those callbacks and the scroll and click listeners in this package can read
 * and change them.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.adapter.DynamicAdapter;
import com.galmera.lailai.adapter.NewInfoAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.model.Translate;
import com.galmera.lailai.utils.NoScrollListView;
import com.galmera.lailai.view.ToBottomScrollView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TranslateFrament extends Fragment {
    TextView dataTypeView;

    List<Translate> translates;
    DynamicAdapter dynamicAdapter;
    NewInfoAdapter newInfoAdapter;

    int page = 1;
    int loadState = 0; // 只有为 0 时才加载下一页

    /**
     * These listeners are built with this fragment during field initialization, before
     * onCreateView runs.
     */
    private AdapterView.OnItemClickListener newInfoClickListener = new TranslateItemClickListener(this);
    private AdapterView.OnItemClickListener dynamicClickListener = new TranslateEmptyItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_total, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {

        dataTypeView = (TextView) rootView.findViewById(R.id.data_type);

        ToBottomScrollView scrollView = (ToBottomScrollView) rootView.findViewById(R.id.scroll);
        scrollView.setCallBack(new TranslateScrollListener(this));

        NoScrollListView listDynamic = (NoScrollListView) rootView.findViewById(R.id.list_dynamic);
        NoScrollListView newInfoListView = (NoScrollListView) rootView.findViewById(R.id.listview);

        dynamicAdapter =  new DynamicAdapter(getActivity());
        newInfoAdapter =  new NewInfoAdapter(getActivity());
        newInfoListView.setAdapter(newInfoAdapter);
        listDynamic.setAdapter(dynamicAdapter);

        newInfoListView.setOnItemClickListener(newInfoClickListener);
        listDynamic.setOnItemClickListener(dynamicClickListener);

        // Adapters and dataTypeView are assigned before the two requests start, so they are
        // already set when a response handler runs.
        loadNewStaff();
        loadDynamic(true);
        rootView.findViewById(R.id.more_info).setOnClickListener(new TranslateMoreClickListener(this));
    }

    final void loadMore(){
        // No page is asked while loadState is nonzero: 1 while a page is on its way, 11 once an
        // empty page came.
        if (loadState == 0) {
            // Example: from page 1 the first call asks for page 2 and sets loadState to 1; further
            // calls do nothing until loadState is back at 0.
            page += 1;
            loadState = 1;
            dataTypeView.setVisibility(View.VISIBLE);
            dataTypeView.setText(R.string.loading);
            loadDynamic(true);
        }
    }

    private void loadNewStaff() {

        HttpUtil httpUtil = new HttpUtil(getActivity());
        // The cast means this fragment must be hosted by a SecondMainActivity; a null location
        // just sends the request without coordinates.
        BDLocation location = ((SecondMainActivity)getActivity()).getLocation();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("indexType", "2"));
        if (location != null) {
            params.add(new BasicNameValuePair("longitude",location.getLongitude() + ""));
            params.add(new BasicNameValuePair("latitude",location.getLatitude() + ""));
        }

        // This request passes false in the position where loadDynamic passes its showDialog flag.
        httpUtil.requestWithParams(false, R.string.loading, "CopyofMyApi/index_new_staff", params, new TranslateListCallback(this));
    }

    private void loadDynamic(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil(getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("indexType", "2"));
        // page goes out as a string, such as "2" after one loadMore; the page size is fixed at 5
        // and the token comes from MyApplication.getUserId.
        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("pagesize", "5"));
        params.add(new BasicNameValuePair("token", MyApplication.getUserId(getActivity())));
        httpUtil.requestWithParams(showDialog, R.string.loading, "CopyofMyApi/new_index_dynamic", params, new TranslateDynamicCallback(this));
    }

    void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
