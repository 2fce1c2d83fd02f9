package com.galmera.lailai.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galmera.lailai.AppTestBase;
import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.model.LoginStatus;
import com.galmera.lailai.model.User;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the staff tests. */
abstract class StaffTestBase extends AppTestBase {

    /** Stores the known user 13800000000 (token "1") the way LoginCallback does. */
    static void logIn() {
        User user = new User();
        user.setId("1");
        user.setPhone("13800000000");
        MyApplication.getDbCache(RuntimeEnvironment.getApplication()).save(user);
        LoginStatus status = new LoginStatus();
        status.setLogin(true);
        MyApplication.getDbCache(RuntimeEnvironment.getApplication()).save(status);
    }

    /** Taps the list's row at this position (header rows counted, as the list counts them). */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The load-more footer of a CustomListView (its text: "点击加载更多", "没有更多了"). */
    static TextView footer(ListView list) {
        View foot = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return (TextView) foot.findViewById(R.id.load_more);
    }

    static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
