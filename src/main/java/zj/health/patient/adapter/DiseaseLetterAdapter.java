/*
 * Lists disease entries under sticky headers grouped by the first character of each item's key,
 * with a fast-scroll section index and a text filter. getSectionIndices scans items once to record
 * where each new leading character starts, and the notifyDataSetChanged override reruns it so
 * headers and sections follow the current list. The first filter run copies the full list into
 * mOriginalValues and then replaces items with the matching subset. From then on, add and addAll
 * write to that copy rather than to the visible list. mLock guards the copy between the filter's
 * background work and callers adding items.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<ListItemDiseaseModel> implements StickyListHeadersAdapter,
		SectionIndexer, Filterable {
	/**
	 * Start position in items of each section, in ascending order and index-aligned with
	 * mSectionLetters.
	 */
	private int[] mSectionIndices;
	/**
	 * Leading character of each section; it keeps its previous value, null at first, when items is
	 * empty, because that case returns before assigning it.
	 */
	private Character[] mSectionLetters;

	private final Object mLock = new Object();
	/**
	 * Turns true on the first notifyDataSetChanged; only after that do the add methods refresh the
	 * adapter when they write to mOriginalValues.
	 */
	private boolean mNotifyOnChange;
	private DiseaseLetterFilter mFilter;
	/**
	 * Full unfiltered list, created on the first filter run; while it is null, items is the whole
	 * data set and adds go to the superclass.
	 */
	private ArrayList<ListItemDiseaseModel> mOriginalValues;

	public DiseaseLetterAdapter(Context context) {
		super(context);
		mSectionIndices = getSectionIndices();
	}

	public DiseaseLetterAdapter(Context context, List<ListItemDiseaseModel> datas) {
		super(context, datas);
		mSectionIndices = getSectionIndices();
	}

	/**
	 * Only adjacent items are compared: a new section starts whenever an item's first key
	 * character differs from the previous item's. For example, keys A1, A2, B1, C1 give indices
	 * [0, 2, 3] and letters [A, B, C], while keys A, B, A give three sections with A twice. Every
	 * key must be non-empty, since charAt(0) throws on an empty string.
	 */
	private int[] getSectionIndices() {
		ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
		ArrayList<Character> lettersIndices = new ArrayList<Character>();

		if ((items == null) || (items.isEmpty())) {
			return new int[0];
		}

		char lastFirstChar = items.get(0).key.charAt(0);
		sectionIndices.add(0);
		lettersIndices.add(lastFirstChar);

		for (int i = 1, size = items.size(); i < size; i++) {
			char firstChar = items.get(i).key.charAt(0);
			if (firstChar != lastFirstChar) {
				lastFirstChar = firstChar;
				lettersIndices.add(lastFirstChar);
				sectionIndices.add(i);
			}
		}

		int[] sections = new int[sectionIndices.size()];

		for (int i = 0, size = sectionIndices.size(); i < size; i++) {
			sections[i] = sectionIndices.get(i);
		}
		
		// Sized from sections so both arrays share the same indices.
		mSectionLetters = new Character[sections.length];
		for (int i = 0, size = lettersIndices.size(); i < size; i++) {
			mSectionLetters[i] = lettersIndices.get(i);
		}

		return sections;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		mNotifyOnChange = true;
		// Recomputed after super so header and section queries see the same items the list now
		// shows.
		mSectionIndices = getSectionIndices();
	}

	@Override
	public void add(ListItemDiseaseModel item) {
		synchronized (mLock) {
			// While a filter copy exists, the item goes only into mOriginalValues and stays out of
			// items until the filter runs again.
			if (mOriginalValues != null) {
				mOriginalValues.add(item);
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.add(item);
			}
		}
	}
	
	@Override
	public void add(ListItemDiseaseModel[] array) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				// A null or empty array is ignored in this branch.
				if (array == null || array.length <= 0) return;
				for (int i = 0, count = array.length; i < count; i++) {
					mOriginalValues.add(array[i]);
				}
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.add(array);
			}
		}
	}

	@Override
	public void addAll(Collection<? extends ListItemDiseaseModel> collection) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				// Same rule as single add: the collection joins the full copy, not the visible
				// filtered list.
				mOriginalValues.addAll(collection);
				if (mNotifyOnChange) notifyDataSetChanged();
			} else {
				super.addAll(collection);
			}
		}
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Row holder that shows each disease's name, not its key, in the single key text view.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {

		@InjectView(R.id.list_item_single_key_text) TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemDiseaseModel item) {
			key.setText(item.name);
		}

	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// Recycled header views carry their holder in the tag, so inflation and view lookup happen
		// only when a new header view is built.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		
		// The header shows the full key of the item at position, while getHeaderId groups by its
		// first character only.
		holder.init(this.getItem(position));
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// Items with the same first key character share a header; the char widens to long, so 'A'
		// gives 65.
		return this.getItem(position).key.charAt(0);
	}
	
	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped: one past the end maps to the last section's start and
		// a negative one to the first. With indices [0, 2, 3], section 7 returns 3.
		if (section >= mSectionIndices.length) {
			section = mSectionIndices.length - 1;
		} else if (section < 0) {
			section = 0;
		}
		return mSectionIndices[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the section just before the first start that lies beyond position. With [0, 2,
		// 3], position 1 stops at index 1 and returns 0, and position 5 passes every start and
		// returns 2.
		for (int i = 0; i < mSectionIndices.length; i++) {
			if (position < mSectionIndices[i]) {
				return i - 1;
			}
		}
		return mSectionIndices.length - 1;
	}

	@Override
	public Character[] getSections() {
		// Returns the internal array itself, which is null until a non-empty list has been
		// indexed.
		return mSectionLetters;
	}
	
	static class HeaderViewHolder {
		@InjectView(R.id.sticky_header) TextView text;
		
		public HeaderViewHolder (View v) {
			BK.inject(this, v);
		}
		
		public void init(ListItemDiseaseModel item) {
			text.setText(item.key);
		}
		
	}

	@Override
	public Filter getFilter() {
		// Created lazily and then reused, so every getFilter call returns the same filter
		// instance.
		if (mFilter == null) {
			mFilter = new DiseaseLetterFilter();
		}
		return mFilter;
	}

	@SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			
			// The first run saves the current items as the full list. Later runs filter from that
			// copy, so both narrowing and widening the query work.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemDiseaseModel>(items);
				}
			}
			
			// A null or empty query restores a copy of the full list.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemDiseaseModel> list;
				
				synchronized (mLock) {
					list = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Matching is a case-insensitive substring test on name, not a prefix test: query
				// "ab" matches a name "Tabes" because "tabes" contains "ab".
				final String prefixString = prefix.toString().toLowerCase();
				
				ArrayList<ListItemDiseaseModel> values;
				synchronized (mLock) {
					// Copied under the lock so the loop below reads a stable list while add calls
					// may append to mOriginalValues.
					values = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}
				
				final int count = values.size();
				final ArrayList<ListItemDiseaseModel> newValues = new ArrayList<ListItemDiseaseModel>();
				
				for (int i = 0; i < count; i++) {
					final ListItemDiseaseModel value = values.get(i);
					final String valueText = value.name.toLowerCase();
					
					if (valueText.contains(prefixString)) {
						newValues.add(value);
					}
				}
				
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Swaps the displayed list for the result; only a non-empty result goes through
			// notifyDataSetChanged, which also rebuilds the sections.
			items = (List<ListItemDiseaseModel>) results.values;
			
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
		
	}

}
