package com.galmera.lailai.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.DisReportActivity;
import com.galmera.lailai.activity.EvaluateDisActivity;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TravelActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ArticleTest extends DiscoveryTestBase {

    @Test
    public void articleShowsItsContentTakesPraiseCommentsAndAReport() throws Exception {
        login("13800000000", "123456");
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        main.findViewById(R.id.discovery).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View tab = main.getFragmentManager().findFragmentByTag("discoveryFragment").getView();
        android.widget.GridView articles = (android.widget.GridView) tab.findViewById(R.id.hot_image_grid);
        waitFor(() -> articles.getAdapter().getCount() > 0);
        articles.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        TravelActivity travel = Robolectric.buildActivity(TravelActivity.class, open).setup().get();
        System.out.println("title " + ((TextView) travel.findViewById(R.id.title)).getText());
        travel.findViewById(R.id.dis_praise).performClick();
        JSONObject row = null;
        for (int i = 0; i < server.table("discoveries").length(); i++) {
            if (server.table("discoveries").getJSONObject(i).getString("title").equals(((TextView) travel.findViewById(R.id.title)).getText().toString())) {
                row = server.table("discoveries").getJSONObject(i);
            }
        }
        JSONObject r = row;
        waitFor(() -> r.optJSONArray("praised_by") != null);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        travel.findViewById(R.id.dis_comment).performClick();
        EvaluateDisActivity eva = Robolectric.buildActivity(EvaluateDisActivity.class, shadowOf(travel).getNextStartedActivity()).setup().get();
        ListView list = (ListView) eva.findViewById(R.id.listview);
        ((EditText) eva.findViewById(R.id.comment)).setText("写得好");
        eva.findViewById(R.id.send).performClick();
        waitFor(() -> ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        System.out.println("evals " + server.table("discover_evaluates"));
        travel.findViewById(R.id.dis_report).performClick();
        DisReportActivity rep = Robolectric.buildActivity(DisReportActivity.class, shadowOf(travel).getNextStartedActivity()).setup().get();
        ((CheckBox) rep.findViewById(R.id.check_box_2)).setChecked(true);
        rep.findViewById(R.id.report).performClick();
        waitFor(rep::isFinishing);
        System.out.println("reports " + server.table("reports"));
    }
}
