package com.galmera.lailai.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.DisReportActivity;
import com.galmera.lailai.activity.EvaluateDisActivity;
import com.galmera.lailai.activity.LoginActivity;
import com.galmera.lailai.activity.RecommendActivity;
import com.galmera.lailai.activity.TravelActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ArticleTest extends DiscoveryTestBase {

    /** Opens the recommended article at this row of the recommend list, as a tap does. */
    private TravelActivity openRecommended(int row) {
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        ListView list = (ListView) recommend.findViewById(R.id.listview);
        // Before the answer the list holds only its header and footer, which have no R.id.layout.
        waitFor(() -> list.getChildCount() > row + 1 && list.getChildAt(row + 1).findViewById(R.id.layout) != null);
        list.getChildAt(row + 1).findViewById(R.id.layout).performClick();
        return Robolectric.buildActivity(TravelActivity.class, shadowOf(recommend).getNextStartedActivity()).setup().get();
    }

    private JSONObject discovery(String id) throws Exception {
        for (int i = 0; i < server.table("discoveries").length(); i++) {
            if (server.table("discoveries").getJSONObject(i).getString("id").equals(id)) {
                return server.table("discoveries").getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void articleShowsItsContentAndTakesPraiseACommentAndAReport() throws Exception {
        login("13800000000", "123456");
        TravelActivity travel = openRecommended(0);
        assertEquals("故宫深度游", ((TextView) travel.findViewById(R.id.title)).getText().toString());
        assertEquals("北京", ((TextView) travel.findViewById(R.id.city)).getText().toString());
        assertEquals("<p>故宫的中轴线。</p>",
                shadowOf((WebView) travel.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        travel.findViewById(R.id.dis_praise).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", discovery("5").getJSONArray("praised_by").getString(0));

        travel.findViewById(R.id.dis_comment).performClick();
        EvaluateDisActivity comments = Robolectric.buildActivity(EvaluateDisActivity.class,
                shadowOf(travel).getNextStartedActivity()).setup().get();
        ListView list = (ListView) comments.findViewById(R.id.listview);
        ((EditText) comments.findViewById(R.id.comment)).setText("写得好");
        comments.findViewById(R.id.send).performClick();
        waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        JSONObject stored = server.table("discover_evaluates").getJSONObject(1);
        assertEquals("5", stored.getString("discover_id"));
        assertEquals("写得好", stored.getString("content"));

        travel.findViewById(R.id.dis_report).performClick();
        DisReportActivity report = Robolectric.buildActivity(DisReportActivity.class,
                shadowOf(travel).getNextStartedActivity()).setup().get();
        ((CheckBox) report.findViewById(R.id.check_box_2)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.check_box_4)).setChecked(true);
        report.findViewById(R.id.report).performClick();
        waitFor(report::isFinishing);
        JSONObject filed = server.table("reports").getJSONObject(0);
        assertEquals("discover 5 2,4", filed.getString("kind") + " " + filed.getString("target_id") + " " + filed.getString("reportType"));
    }

    @Test
    public void aGuestIsSentToLoginAndAPraiseCountsOncePerUser() throws Exception {
        TravelActivity guest = openRecommended(0);
        guest.findViewById(R.id.dis_praise).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertNull(discovery("5").optJSONArray("praised_by"));

        login("13800000000", "123456");
        TravelActivity travel = openRecommended(0);
        travel.findViewById(R.id.dis_praise).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        travel.findViewById(R.id.dis_praise).performClick();
        waitFor(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, discovery("5").getJSONArray("praised_by").length());
    }

    @Test
    public void anEmptyCommentAndAReportWithNoReasonAreRefused() throws Exception {
        login("13800000000", "123456");
        TravelActivity travel = openRecommended(0);
        travel.findViewById(R.id.dis_comment).performClick();
        EvaluateDisActivity comments = Robolectric.buildActivity(EvaluateDisActivity.class,
                shadowOf(travel).getNextStartedActivity()).setup().get();
        comments.findViewById(R.id.send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        travel.findViewById(R.id.dis_report).performClick();
        DisReportActivity report = Robolectric.buildActivity(DisReportActivity.class,
                shadowOf(travel).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.report).performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertFalse(report.isFinishing());
        assertEquals(1, server.table("discover_evaluates").length());
        assertEquals(0, server.table("reports").length());
    }

    @Test
    public void aLinkInALinkedArticleOpensInsideThePage() {
        TravelActivity travel = openRecommended(1);
        WebView page = (WebView) travel.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("webpage/guide.html"));
        String link = shadowOf(page).getLastLoadedUrl().replace("guide", "more");
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
    }
}
