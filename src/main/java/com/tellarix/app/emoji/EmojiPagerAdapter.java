/*
 * Builds pager pages of emoji that type into one EditText. The constructor turns the 80 code
 * points U+1F600 to U+1F64F into strings, cuts them into pages of 20 and appends a delete cell to
 * each, so every page fills 3 rows of 7. instantiateItem builds a fresh GridView for each page and
 * returns it as that page's key. Tapping a cell either inserts its emoji at the cursor or sends a
 * delete key.
 */
package com.tellarix.app.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of emoji for the chat input: a tap inserts the emoji at the cursor, the last cell of each
 * page deletes backwards.
 */
public class EmojiPagerAdapter extends PagerAdapter {

    private static final int COLUMNS = 7;
    /**
     * One cell per page is kept for the delete key, leaving 7 × 3 − 1 = 20 emoji.
     */
    private static final int PAGE_SIZE = COLUMNS * 3 - 1;
    private static final String DELETE = "⌫";

    private final Context mContext;
    private final EditText mEditText;
    private final List<List<String>> mPages = new ArrayList<>();

    public EmojiPagerAdapter(Context context, EditText editText) {
        mContext = context;
        mEditText = editText;
        List<String> emojis = new ArrayList<>();
        for (int code = 0x1F600; code <= 0x1F64F; code++) {
            // For these code points Character.toChars yields a surrogate pair, so each emoji
            // string is two chars long.
            emojis.add(new String(Character.toChars(code)));
        }
        for (int i = 0; i < emojis.size(); i += PAGE_SIZE) {
            // The subList is copied, so adding the delete cell does not write through to emojis.
            // Math.min trims a short last page, although 80 splits evenly into 4 pages.
            List<String> page = new ArrayList<>(emojis.subList(i, Math.min(i + PAGE_SIZE, emojis.size())));
            page.add(DELETE);
            mPages.add(page);
        }
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself serves as the key object, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final List<String> page = mPages.get(position);
        GridView gridView = new GridView(mContext);
        gridView.setNumColumns(COLUMNS);
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return page.size();
            }

            @Override
            public Object getItem(int i) {
                return page.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(24);
                textView.setPadding(0, 12, 0, 12);
                textView.setText(page.get(i));
                return textView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                String emoji = page.get(i);
                if (DELETE.equals(emoji)) {
                    // Sending a real key event lets the EditText's own delete handling remove text
                    // before the cursor.
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    return;
                }
                // getSelectionStart returns -1 when there is no cursor, and the emoji then goes at
                // position 0. Any selected text is kept, not replaced.
                int start = Math.max(mEditText.getSelectionStart(), 0);
                mEditText.getText().insert(start, emoji);
            }
        });
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
