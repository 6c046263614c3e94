/*
 * Checks the other-apps list opened by the main screen's apps button. Its fourteen rows show one
 * icon per code in CODES, in order. Tapping a row starts a view intent for that app's market page,
 * or for the web store page when only a browser resolves.
 */
package com.solvatra.russiankometa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BJListActivityTest extends AppTest {

	/**
	 * Row i shows the drawable otherprog_title_frame_ followed by CODES[i].
	 */
	private static final String[] CODES = {"rcd", "ecd", "ruen", "enru", "ru", "en", "rude", "ende", "rufr", "enfr",
			"rusp", "ensp", "ruhu", "enhu"};

	private static Activity list() {
		MainActivity main = launch();
		tap(main, R.id.bj_down_button);
		return next(main);
	}

	private static Intent tapRow(Activity list, int row) {
		ListView view = list.findViewById(R.id.BJ_List);
		// The item click is simulated with no row view; the intent it starts is only recorded and
		// read back, not launched.
		view.performItemClick(null, row, row + 1);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void listShowsFourteenRowsWithIconNameAndDescription() {
		ListView view = list().findViewById(R.id.BJ_List);
		ListAdapter adapter = view.getAdapter();
		assertEquals(14, adapter.getCount());
		for (int i = 0; i < CODES.length; i++) {
			View row = adapter.getView(i, null, view);
			assertEquals(drawable("otherprog_title_frame_" + CODES[i]), image(row.findViewById(R.id.imageView1)));
		}
		View first = adapter.getView(0, null, view);
		assertEquals("Russian Countdown", text(first, R.id.textView1));
		assertEquals("Play and Count in Russian", text(first, R.id.textView2));
	}

	@Test
	public void tapOnARowOpensItsMarketPage() {
		Activity list = list();
		Intent first = tapRow(list, 0);
		assertEquals(Intent.ACTION_VIEW, first.getAction());
		assertEquals(Uri.parse("market://details?id=com.solvatra.russiancountdown"), first.getData());
		// Row 13 is the last row, the enhu one.
		assertEquals(Uri.parse("market://details?id=com.jbs.blackjackandroid.en.hu"), tapRow(list, 13).getData());
	}

	@Test
	public void withoutAMarketAppTheWebStorePageOpens() {
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.jbs.blackjackandroid.ru.en"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// A browser is registered for the web URI only, so the market URI has no handler.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		Activity list = list();
		// With activity checks on, starting an intent that nothing resolves throws, so this tap
		// only succeeds if the list falls back to the web intent for row 2.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals(web.getData(), tapRow(list, 2).getData());
	}
}
