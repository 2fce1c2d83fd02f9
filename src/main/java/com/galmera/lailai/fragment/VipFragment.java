/*
 * Fills the frag_total layout with a new-staff list loaded once and a dynamic list loaded five
 * items per page, both requested with indexType 5. Creating the view sends both requests at once,
 * and Vip callbacks built with this fragment take the replies. Paging state lives in page and
 * loadState. These, along with the adapters, translates and dataTypeView, have package access, so
 * callbacks and listeners in this package can use them.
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

public class VipFragment extends Fragment {

    TextView dataTypeView;

    List<Translate> translates;
    DynamicAdapter dynamicAdapter;
    NewInfoAdapter newInfoAdapter;

    int page = 1;
    int loadState = 0; // 只有为 0 时才加载下一页

    /**
     * Field initializers pass this fragment to each listener before any view is created.
     */
    private AdapterView.OnItemClickListener newInfoClickListener = new VipItemClickListener(this);
    private AdapterView.OnItemClickListener dynamicClickListener = new VipEmptyItemClickListener(this);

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
        scrollView.setCallBack(new VipBottomListener(this));

        NoScrollListView listDynamic = (NoScrollListView) rootView.findViewById(R.id.list_dynamic);
        NoScrollListView newInfoListView = (NoScrollListView) rootView.findViewById(R.id.listview);

        dynamicAdapter =  new DynamicAdapter(getActivity());
        newInfoAdapter =  new NewInfoAdapter(getActivity());
        newInfoListView.setAdapter(newInfoAdapter);
        listDynamic.setAdapter(dynamicAdapter);

        newInfoListView.setOnItemClickListener(newInfoClickListener);
        listDynamic.setOnItemClickListener(dynamicClickListener);

        // Requests start only after both adapters and dataTypeView are set, so those fields
        // already hold their values when a reply comes back.
        loadNewStaff();
        loadDynamic(true);
        rootView.findViewById(R.id.more_info).setOnClickListener(new VipMoreClickListener(this));
    }

    final void loadMore(){
        // No page is asked while loadState is nonzero: 1 while a page is on its way, 11 once an
        // empty page came.
        if (loadState == 0) {
            // Worked example: with page 1 and loadState 0, a call asks for page 2 and sets
            // loadState to 1, so a second call is ignored until loadState is 0 again.
            page += 1;
            loadState = 1;
            dataTypeView.setVisibility(View.VISIBLE);
            dataTypeView.setText(R.string.loading);
            // loadMore always passes true, like the first dynamic request in initViews.
            loadDynamic(true);
        }
    }

    private void loadNewStaff() {

        HttpUtil httpUtil = new HttpUtil(getActivity());
        // The fragment must sit in a SecondMainActivity for this cast; a null location leaves out
        // longitude and latitude.
        BDLocation location = ((SecondMainActivity)getActivity()).getLocation();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("indexType", "5"));
        if (location != null) {
            params.add(new BasicNameValuePair("longitude",location.getLongitude() + ""));
            params.add(new BasicNameValuePair("latitude",location.getLatitude() + ""));
        }

        // Passes false where loadDynamic passes its showDialog flag.
        httpUtil.requestWithParams(false, R.string.loading, "CopyofMyApi/index_new_staff", params, new VipTranslateCallback(this));
    }

    private void loadDynamic(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil(getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("indexType", "5"));
        // The current page goes out as a string, with a fixed page size of 5 and the user id from
        // MyApplication as token.
        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("pagesize", "5"));
        params.add(new BasicNameValuePair("token", MyApplication.getUserId(getActivity())));
        httpUtil.requestWithParams(showDialog, R.string.loading, "CopyofMyApi/new_index_dynamic", params, new VipDynamicCallback(this));
    }

    /**
     * Shows msg as a long toast in the host activity.
     */
    void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
