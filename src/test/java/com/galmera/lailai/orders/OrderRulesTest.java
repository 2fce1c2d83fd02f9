package com.galmera.lailai.orders;

import static com.galmera.lailai.orders.OrderJobsTest.confirmScreen;
import static com.galmera.lailai.orders.OrderJobsTest.logIn;
import static com.galmera.lailai.orders.OrderJobsTest.orderList;
import static com.galmera.lailai.orders.OrderJobsTest.pickDate;
import static com.galmera.lailai.orders.OrderJobsTest.row;
import static com.galmera.lailai.orders.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import com.galmera.lailai.AppTestBase;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.ConfirmOrderActivity;
import com.galmera.lailai.activity.EvaluateActivity;
import com.galmera.lailai.activity.LoginActivity;
import com.galmera.lailai.activity.OrderNowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderRulesTest extends AppTestBase {

    /** The latest message dialog's text; null while the latest dialog is the request's progress dialog. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog.findViewById(R.id.message_content) == null) {
            return null;
        }
        return text(dialog.getWindow().getDecorView(), R.id.message_content);
    }

    @Test
    public void bookingWhenLoggedOutOpensTheLogin() {
        ConfirmOrderActivity confirm = confirmScreen("4");
        confirm.findViewById(R.id.select_submit).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, server.table("orders").length());
    }

    @Test
    public void bookingWithTheEndBeforeTheStartIsRefused() {
        logIn();
        ConfirmOrderActivity confirm = confirmScreen("4");
        pickDate(confirm, R.id.start_time, 2031, 4, 3);
        pickDate(confirm, R.id.end_time, 2031, 4, 1);
        confirm.findViewById(R.id.select_submit).performClick();
        assertEquals("请选择服务结束时间晚于服务开始时间", dialogMessage());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals(5, server.table("orders").length());
    }

    @Test
    public void bookingDaysTheStaffMemberIsBookedShowsTheServersRefusal() {
        logIn();
        ConfirmOrderActivity confirm = confirmScreen("1");
        pickDate(confirm, R.id.start_time, 2030, 0, 2);
        pickDate(confirm, R.id.end_time, 2030, 0, 4);
        confirm.findViewById(R.id.select_submit).performClick();
        waitFor(() -> "该达人在所选时间已有预约".equals(dialogMessage()));
        assertFalse(confirm.isFinishing());
        assertEquals(5, server.table("orders").length());
    }

    @Test
    public void historyShowsEachStateAndOnlyAnUnevaluatedOrderOffersTheEvaluation() {
        logIn();
        OrderNowActivity list = orderList(1);
        assertEquals("历史订单", text(list.getWindow().getDecorView(), R.id.text_title));
        assertEquals("去评价", text(row(list, 0), R.id.evaluate));
        assertEquals("已成交", text(row(list, 1), R.id.order_status));
        assertEquals("已评价", text(row(list, 1), R.id.evaluate));
        assertEquals("已失效", text(row(list, 2), R.id.order_status));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.evaluate).getVisibility());
        row(list, 1).findViewById(R.id.evaluate).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anEvaluationWithoutStarsIsRefused() {
        logIn();
        OrderNowActivity list = orderList(1);
        row(list, 0).findViewById(R.id.evaluate).performClick();
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((RatingBar) evaluate.findViewById(R.id.ratingbar)).setRating(0);
        evaluate.findViewById(R.id.commit).performClick();
        waitFor(() -> "请选择评分".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluate.isFinishing());
        assertEquals("2", row(server.table("orders"), "2").optString("is_evaluate"));
    }
}
