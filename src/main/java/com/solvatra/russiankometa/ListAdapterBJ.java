/*
 * Supplies the rows of a fixed list of fourteen entries. Each entry has an icon drawable name, a
 * title and a one-line description, held in three parallel lists that the constructor fills. The
 * list view asks getCount for the size and getView for each row. getView looks up the icon
 * drawable by name at runtime and fills the row layout's image view and two text views. The owning
 * activity maps row positions to packages using this same index order.
 */
package com.solvatra.russiankometa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapterBJ extends BaseAdapter {

	public LayoutInflater m_inflater;
	/**
	 * m_names, m_desc and m_icons are parallel: index i in each belongs to the same entry, so any
	 * add, removal or reorder must change all three together.
	 */
	public ArrayList<String> m_names;
	public ArrayList<String> m_desc;
	public ArrayList<String> m_icons;
	/**
	 * Every icon name is this prefix plus a short suffix. For example, the prefix plus "rcd" gives
	 * otherprog_title_frame_rcd, which must exist as a drawable resource name.
	 */
	public String m_iconPrefix = "otherprog_title_frame_";

	public ListAdapterBJ(Context context) 
	{
		super();
		// The inflater keeps the context it was created from, and getView reads that context back
		// for resource lookups.
		m_inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		m_names = new ArrayList<String>();
		m_icons = new ArrayList<String>();
		m_desc = new ArrayList<String>();
		// Entries are added as icon, name, description, in the same order as the activity's
		// position-to-package switch, so entry 0 here is case 0 there.
		m_icons.add(m_iconPrefix+"rcd");
		m_names.add("Russian Countdown");
		m_desc.add("Play and Count in Russian");
		m_icons.add(m_iconPrefix+"ecd");
		m_names.add("English Countdown");
		m_desc.add("Play and Count in English");
		m_icons.add(m_iconPrefix+"ruen");
		m_names.add("Crystals Russian Black Jack RU-EN");
		m_desc.add("Russian for English Speakers");
		m_icons.add(m_iconPrefix+"enru");
		m_names.add("Crystals английский Black Jack EN-RU");
		m_desc.add("English for Russian Speakers");
		m_icons.add(m_iconPrefix+"ru");
		m_names.add("Crystals русский Black Jack RU");
		m_desc.add("Russian Only Version");
		m_icons.add(m_iconPrefix+"en");
		m_names.add("Crystals English Black Jack EN");
		m_desc.add("English Only Version");
		m_icons.add(m_iconPrefix+"rude");
		m_names.add("Crystals Russisch Black Jack RU-DE");
		m_desc.add("Russian for German Speakers");
		m_icons.add(m_iconPrefix+"ende");
		m_names.add("Crystals Englisch Black Jack EN-DE");
		m_desc.add("English for German Speakers");
		m_icons.add(m_iconPrefix+"rufr");
		m_names.add("Crystals Russe Black Jack RU-FR");
		m_desc.add("Russian for French Speakers");
		m_icons.add(m_iconPrefix+"enfr");
		m_names.add("Crystals Anglais Black Jack EN-FR");
		m_desc.add("English for French Speakers");
		m_icons.add(m_iconPrefix+"rusp");
		m_names.add("Crystals Ruso Black Jack RU-SP");
		m_desc.add("Russian for Spanish Speakers");
		m_icons.add(m_iconPrefix+"ensp");
		m_names.add("Crystals Inglés Black Jack EN-SP");
		m_desc.add("English for Spanish Speakers");
		m_icons.add(m_iconPrefix+"ruhu");
		m_names.add("Crystals Orosz Black Jack RU-HU");
		m_desc.add("Russian for Hungarians");
		m_icons.add(m_iconPrefix+"enhu");
		m_names.add("Crystals Angol Black Jack EN-HU");
		m_desc.add("English for Hungarians");
	}

	@Override
	public int getCount() 
	{
		// Only m_icons sets the count. The other two lists hold the same number of items, so
		// getView can index all three with any position below the count.
		return m_icons.size();
	}

	@Override
	public Object getItem(int position) 
	{
		// Returns the icon drawable name, not the title.
		return m_icons.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// Ids start at 1: position 0 gives id 1 and position 13 gives id 14.
		return ((long) position + 1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		Context cont = m_inflater.getContext();
		View vi;
		vi    = m_inflater.inflate(R.layout.listitem_bj, null);
		// getIdentifier resolves a name such as otherprog_title_frame_ruen to its drawable id. It
		// returns 0 when no such drawable exists, and getDrawable then throws
		// Resources.NotFoundException.
		int ResID = cont.getResources().getIdentifier(m_icons.get(position), "drawable", cont.getPackageName());
		ImageView icn = (ImageView) vi.findViewById(R.id.imageView1);
		icn.setImageDrawable(cont.getResources().getDrawable(ResID));
		TextView nev = (TextView) vi.findViewById(R.id.textView1);
		nev.setText(m_names.get(position));
		TextView des = (TextView) vi.findViewById(R.id.textView2);
		des.setText(m_desc.get(position));

		return vi;

	}

}
