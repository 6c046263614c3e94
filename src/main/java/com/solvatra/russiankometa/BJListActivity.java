/*
 * Shows a list filled by ListAdapterBJ and, when a row is tapped, opens the store details page for
 * the package id that getVersionfromPosition maps that row's position to. It tries the market:
 * scheme first and falls back to the web details URL if no activity handles that scheme.
 */
package com.solvatra.russiankometa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class BJListActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bj_list);
		
		// The adapter is given the application context, which it uses only to get an inflater and,
		// through it, to look up drawables.
		ListView lv = (ListView) findViewById(R.id.BJ_List);
		ListAdapterBJ lstAdapter = new ListAdapterBJ(
				getApplicationContext());

		lv.setAdapter(lstAdapter);
		
		AdapterView.OnItemClickListener itemslisteners = new AdapterView.OnItemClickListener() 
		{
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int pos, long id) 
					{
						// If no app handles market: links, startActivity throws
						// ActivityNotFoundException and the catch opens the same package id over
						// https instead.
						try
						{
							startActivity(new Intent(Intent.ACTION_VIEW, 
									Uri.parse("market://details?id=" + 
											getVersionfromPosition(pos))));
						}
						catch(ActivityNotFoundException anfe)
						{
							startActivity(new Intent(Intent.ACTION_VIEW, 
									Uri.parse("http://play.google.com/store/apps/details?id=" + 
											getVersionfromPosition(pos))));
						}
					}
		};
		
		lv.setOnItemClickListener(itemslisteners);
	}

	/**
	 * Case N must describe the same entry as index N of the adapter's lists, or a tap opens a
	 * different listing from the row shown. Any position outside 0 to 13 returns the same id as
	 * position 5.
	 */
	protected String getVersionfromPosition(int p_pos) 
	{
		switch (p_pos) 
		{
			case 0: return "com.solvatra.russiancountdown";
			case 1: return "com.solvatra.englishcountdown";
			case 2: return "com.jbs.blackjackandroid.ru.en";
			case 3: return "com.jbs.blackjackandroid.en.ru";
			case 4: return "com.jbs.blackjackandroid.ru";
			case 5: return "com.jbs.blackjackandroid.en";
			case 6: return "com.jbs.blackjackandroid.ru.de";
			case 7: return "com.jbs.blackjackandroid.en.de";
			case 8: return "com.jbs.blackjackandroid.ru.fr";
			case 9: return "com.jbs.blackjackandroid.en.fr";
			case 10: return "com.jbs.blackjackandroid.ru.sp";
			case 11: return "com.jbs.blackjackandroid.en.sp";
			case 12: return "com.jbs.blackjackandroid.ru.hu";
			case 13: return "com.jbs.blackjackandroid.en.hu";
			default: return "com.jbs.blackjackandroid.en";
		}
	}
}
