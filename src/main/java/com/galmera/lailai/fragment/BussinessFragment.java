/*
 * Runs the same layout and flow as the first home tab, but for index type "4". It fills a
 * new-staff list and a paged list of dynamics, five per page, sending name-value pairs through
 * requestWithParams. Callbacks and listeners are given this fragment, so they can update its
 * package-visible adapters, page, loadingFlag and dataTypeView. Unlike the first tab, the
 * more-info view stays visible and gets its own click listener.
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

public class BussinessFragment extends Fragment {
    DynamicAdapter dynamicAdapter;
    NewInfoAdapter newInfoAdapter;
    TextView dataTypeView;
    /**
     * The dynamics page number; loadMore raises it before each further request.
     */
    int page = 1;
    List<Translate> translates;
    /**
     * loadMore only requests while this is 0 and sets it to 1 when it sends a request; nothing in
     * this class sets it back.
     */
    int loadingFlag = 0;
    private AdapterView.OnItemClickListener newInfoClickListener = new BussinessItemClickListener(this);
    /**
     * Created with the fragment, so they exist before initViews attaches them.
     */
    private AdapterView.OnItemClickListener dynamicClickListener = new BussinessEmptyItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_total, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        dataTypeView = (TextView) view.findViewById(R.id.data_type);

        ToBottomScrollView scrollView = (ToBottomScrollView) view.findViewById(R.id.scroll);
        // The scroll view's callback is given this fragment and so can call loadMore.
        scrollView.setCallBack(new BussinessBottomListener(this));


        NoScrollListView dynamicListView = (NoScrollListView) view.findViewById(R.id.list_dynamic);
        NoScrollListView newInfoListView = (NoScrollListView) view.findViewById(R.id.listview);

        dynamicAdapter = new DynamicAdapter(getActivity());
        newInfoAdapter = new NewInfoAdapter( getActivity());

        newInfoListView.setAdapter(newInfoAdapter);
        dynamicListView.setAdapter(dynamicAdapter);

        newInfoListView.setOnItemClickListener(newInfoClickListener);
        dynamicListView.setOnItemClickListener(dynamicClickListener);

        // New staff loads without a dialog; the first dynamics page loads with one.
        loadNewStaff();
        loadDynamic(true);
        // Wired after both requests are sent, on the view that AllFirstFragment hides.
        view.findViewById(R.id.more_info).setOnClickListener(new BussinessMoreClickListener(this));
    }

    /**
     * Requests only while loadingFlag is 0; it is 1 while a page is on its way. The page is
     * incremented first, so the first extra load is page 2.
     */
    final void loadMore() {
        if (loadingFlag == 0) {
            page++;
            loadingFlag = 1;
            dataTypeView.setVisibility(View.VISIBLE);
            dataTypeView.setText(R.string.loading);
            loadDynamic(true);
        }
    }

    private void loadNewStaff() {
        HttpUtil httpUtil = new HttpUtil(getActivity());
        // The cast requires the host activity to be a SecondMainActivity; a null location just
        // leaves out the coordinates.
        BDLocation location = ((SecondMainActivity)getActivity()).getLocation();

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Index type "4" selects this tab's data; AllFirstFragment sends "1".
        params.add(new BasicNameValuePair("indexType", "4"));
        if (location != null) {
            params.add(new BasicNameValuePair("longitude", location.getLongitude() + ""));
            params.add(new BasicNameValuePair("latitude", location.getLatitude() + ""));
        }
        httpUtil.requestWithParams(false,
                R.string.loading,
                "CopyofMyApi/index_new_staff",
                params,
                new BussinessTranslateCallback(this));
    }

    private void loadDynamic(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil( getActivity());
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("indexType", "4"));
        params.add(new BasicNameValuePair("page", page + ""));
        // Five items per page; the token is the stored user id, or "" when nobody is logged in.
        params.add(new BasicNameValuePair("pagesize", 5 + ""));
        params.add(new BasicNameValuePair("token", MyApplication.getUserId(getActivity())));
        // showDialog is passed through, so loadMore's requests also show the loading dialog.
        httpUtil.requestWithParams(showDialog,
                R.string.loading,
                "CopyofMyApi/new_index_dynamic",
                params, new BussinessDynamicCallback(this));
    }

    void showToast(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_LONG).show();
    }

}
