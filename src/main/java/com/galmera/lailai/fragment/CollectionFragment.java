/*
 * Lists items from the lookCollect endpoint in a CustomListView with refresh and load-more hooks,
 * ten items per page. The refresh listener, the load-more listener and the item listener are each
 * given this fragment. refresh goes back to page 1, while loadCollections requests whatever page
 * is current, with the user id as token. The reply goes to CollectionTranslateCallback, which also
 * gets this fragment and so can reach its adapter, emptyView and page.
 */
package com.galmera.lailai.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.TranslateAdapter;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.httprequest.HttpUtil;
import com.galmera.lailai.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CollectionFragment extends Fragment {
    private HttpUtil httpUtil;
    /**
     * The page loadCollections sends; refresh sets it back to 1.
     */
    int page = 1;
    CustomListView listView;
    TextView emptyView;
    TranslateAdapter adapter;
    /**
     * Created with the fragment, so it exists before initListeners attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new CollectionItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_collection, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        emptyView = (TextView) view.findViewById(R.id.no_data);
        listView = (CustomListView) view.findViewById(R.id.listview);
        adapter = new TranslateAdapter(getActivity());
        listView.setAdapter(adapter);

        initListeners();
        // The first load runs as soon as the view is built, using page 1.
        loadCollections();
    }

    private void initListeners() {
        listView.setOnRefreshListener(new CollectionRefreshListener(this));
        listView.setOnLoadListener(new CollectionLoadMoreListener(this));
        listView.setOnItemClickListener(itemClickListener);
    }

    public void refresh() {
        // Resetting page before the request makes a refresh always ask for page 1.
        page = 1;
        loadCollections();
    }

    /**
     * Sends the current page without changing it, so any caller wanting the next page must raise
     * page first. The request always shows the loading dialog.
     */
    final void loadCollections() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("token", MyApplication.getUserId(getActivity())));
        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("pagesize", 10 + ""));
        // Created once and reused for every later page and refresh.
        if (httpUtil == null) {
            httpUtil = new HttpUtil(getActivity());
        }
        httpUtil.requestWithParams(true, R.string.loading, "CopyofMyApi/lookCollect", params, new CollectionTranslateCallback(this));
    }
}
