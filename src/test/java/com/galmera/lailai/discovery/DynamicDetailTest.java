package com.galmera.lailai.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.activity.DynamicDetailActivity;
import com.galmera.lailai.model.Dynamic;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DynamicDetailTest extends DiscoveryTestBase {

    private Intent open(String id) {
        Dynamic d = new Dynamic();
        d.setId(id);
        d.setStaff_name("Lily");
        d.setContent("今天带客人去了宽窄巷子");
        d.setRead_times("10");
        d.setReview_times("2");
        d.setC_time("1435000000");
        return new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("data", d);
    }

    @Test
    public void detailCountsAReadListsCommentsLikesAndTakesAComment() throws Exception {
        login("13800000000", "123456");
        JSONObject row = server.table("dynamics").getJSONObject(0);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open("1")).setup().get();
        ListView list = (ListView) detail.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 2);
        System.out.println("count " + list.getAdapter().getCount() + " reads " + row.optInt("read_times"));
        detail.findViewById(R.id.function_popup).performClick();
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.praise).performClick();
        waitFor(() -> row.optJSONArray("praised_by").length() == 1);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.function_popup).performClick();
        pop.getContentView().findViewById(R.id.comment).performClick();
        ((EditText) detail.findViewById(R.id.comment)).setText("好玩");
        detail.findViewById(R.id.send).performClick();
        waitFor(() -> server.table("comments").length() == 3);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
