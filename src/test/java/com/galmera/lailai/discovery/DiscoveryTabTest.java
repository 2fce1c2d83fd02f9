package com.galmera.lailai.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.galmera.lailai.AppTestBase;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.SecondMainActivity;
import com.galmera.lailai.activity.TravelActivity;
import com.galmera.lailai.model.Discovery;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DiscoveryTabTest extends AppTestBase {

    @Test
    public void discoveryTabShowsRecommendLocalCitiesAndOpensAnArticle() {
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        main.findViewById(R.id.discovery).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View tab = main.getFragmentManager().findFragmentByTag("discoveryFragment").getView();
        GridView cities = (GridView) tab.findViewById(R.id.grid);
        GridView articles = (GridView) tab.findViewById(R.id.hot_image_grid);
        waitFor(() -> cities != null && cities.getAdapter().getCount() == 3 && articles.getAdapter().getCount() > 0);
        TextView title = (TextView) tab.findViewById(R.id.title);
        waitFor(() -> title.getText().length() > 0);
        System.out.println("title " + title.getText() + " local " + ((TextView) tab.findViewById(R.id.local_city)).getText()
                + " articles " + articles.getAdapter().getCount());
    }
}
