package com.galmera.lailai.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galmera.lailai.AppTestBase;
import com.galmera.lailai.R;
import com.galmera.lailai.activity.InformationDetailActivity;
import com.galmera.lailai.activity.InformationListActivity;
import com.galmera.lailai.activity.WebActivity;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.model.LoginStatus;
import com.galmera.lailai.model.User;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessagesTest extends AppTestBase {

	static void logIn() {
		User user = new User();
		user.setId("1");
		user.setPhone("13800000000");
		MyApplication.getDbCache(RuntimeEnvironment.getApplication()).save(user);
		LoginStatus status = new LoginStatus();
		status.setLogin(true);
		MyApplication.getDbCache(RuntimeEnvironment.getApplication()).save(status);
	}

	private static View row(ListView list, int position) {
		// position 0 is the list's refresh header
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	private int readBy1(String messageId) {
		JSONArray messages = server.table("messages");
		for (int i = 0; i < messages.length(); i++) {
			if (messages.optJSONObject(i).optString("message_id").equals(messageId)) {
				return messages.optJSONObject(i).optJSONArray("read_by").toString().contains("\"1\"") ? 1 : 0;
			}
		}
		return -1;
	}

	@Test
	public void messagesListedOpenedByTypeAndMarkedRead() {
		logIn();
		InformationListActivity activity = Robolectric.buildActivity(InformationListActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), InformationListActivity.class)).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
		View first = row(list, 0);
		assertEquals("订单提醒", ((android.widget.TextView) first.findViewById(R.id.title)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.dot).getVisibility());

		first.findViewById(R.id.linear).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
		waitFor(() -> readBy1("3") == 1);
		waitFor(() -> row(list, 0).findViewById(R.id.dot).getVisibility() == View.INVISIBLE);

		row(list, 1).findViewById(R.id.linear).performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(server.baseUrl() + "webpage/come_agreement.html", web.getStringExtra("url"));

		activity.findViewById(R.id.function).performClick();
		waitFor(() -> readBy1("1") == 1 && readBy1("2") == 1);
	}
}
