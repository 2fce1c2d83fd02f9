/*
 * Drives the first home tab. On view creation it connects two non-scrolling lists to their
 * adapters and click listeners. It then sends one request for new staff and one for the first page
 * of dynamics. Reply callbacks, item listeners and the scroll view's callback are each given this
 * fragment, so they can reach its package-visible adapters, page, loadingFlag and dataTypeView.
 * loadMore fetches the next page, with loadingFlag blocking overlapping requests.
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

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

public class AllFirstFragment extends Fragment {
    DynamicAdapter dynamicAdapter;
    NewInfoAdapter newInfoAdapter;
    TextView dataTypeView;
    /**
     * The page sent with the dynamics request; it starts at 1 and loadMore raises it before each
     * further request.
     */
    int page = 1;
    List<Translate> translates;
    /**
     * loadMore requests a page only while this is 0: it is 1 while a page is on its way and 11
     * once an empty page came.
     */
    int loadingFlag = 0;
    /**
     * Created with the fragment, so they exist before initViews attaches them.
     */
    private AdapterView.OnItemClickListener newInfoClickListener = new AllFirstItemClickListener(this);
    private AdapterView.OnItemClickListener dynamicClickListener = new AllFirstDynamicClickListener(this);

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
        scrollView.setCallBack(new AllFirstBottomListener(this));
        // This tab hides the more-info view, which BussinessFragment keeps visible.
        view.findViewById(R.id.more_info).setVisibility(View.GONE);

        NoScrollListView dynamicListView = (NoScrollListView) view.findViewById(R.id.list_dynamic);
        NoScrollListView newInfoListView = (NoScrollListView) view.findViewById(R.id.listview);

        dynamicAdapter = new DynamicAdapter(getActivity());
        newInfoAdapter = new NewInfoAdapter(getActivity());

        newInfoListView.setAdapter(newInfoAdapter);
        dynamicListView.setAdapter(dynamicAdapter);

        newInfoListView.setOnItemClickListener(newInfoClickListener);
        dynamicListView.setOnItemClickListener(dynamicClickListener);

        // New staff loads without a dialog; the first dynamics page loads with one.
        loadNewStaff();
        loadDynamic(true);
    }

    final void loadMore() {
        // Example: with page 1 and the flag at 0, the call raises page to 2, sets the flag to 1
        // and requests page 2. Calls made while the flag is not 0 do nothing.
        if (loadingFlag == 0) {
            page++;
            loadingFlag = 1;
            // The status line shows the loading text until something else changes it.
            dataTypeView.setVisibility(View.VISIBLE);
            dataTypeView.setText(R.string.loading);
            loadDynamic(true);
        }
    }

    private void loadNewStaff() {
        HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
        AjaxParams params = new AjaxParams();
        // Index type "1" selects this tab's data; BussinessFragment sends "4".
        params.put("indexType", "1");
        // The cast requires the host activity to be a SecondMainActivity. Coordinates are sent
        // only when a location is known, as strings built by concatenation.
        BDLocation location = ((SecondMainActivity) getActivity()).getLocation();
        if (location != null) {
            params.put("longitude", location.getLongitude() + "");
            params.put("latitude", location.getLatitude() + "");
        }
        httpUtil.requestFormData(false, R.string.loading, "CopyofMyApi/index_new_staff", params,
                new AllFirstTranslateCallback(this));
    }

    private void loadDynamic(boolean showDialog) {
        HttpUtil httpUtil = new HttpUtil(getActivity(), 0);
        AjaxParams params = new AjaxParams();
        params.put("indexType", "1");
        // Requests five items of the current page; the token is the stored user id, or "" when
        // nobody is logged in.
        params.put("page", page + "");
        params.put("pagesize", "5");
        params.put("token", MyApplication.getUserId(getActivity()));
        httpUtil.requestFormData(showDialog, R.string.loading, "CopyofMyApi/new_index_dynamic", params,
                new AllFirstDynamicCallback(this));
    }

    void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }


}
