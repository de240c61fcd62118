// Stand-in for BottomBar (com.roughike.bottombar), which no registry here serves: just what the app calls.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yll.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One clickable TextView per tab of the XML named by app:bb_tabXmlResource
 * (&lt;tabs&gt;&lt;tab id="@+id/..." title="..."/&gt;&lt;/tabs&gt;); the selected tab is drawn in another colour.
 */
public class BottomBar extends LinearLayout {

    /**
     * Every tab uses these two fixed colours. The library takes active and inactive colours from
     * the bar's attributes or from each tab's XML entry, and none of those are read here.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF5000");
    private static final int NORMAL_COLOR = Color.parseColor("#888888");

    private final List<TextView> tabs = new ArrayList<>();
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXmlResource = ta.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        ta.recycle();
        if (tabXmlResource != 0) {
            setItems(tabXmlResource);
        }
    }

    private void setItems(int xmlRes) {
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("bad tab xml", e);
        } finally {
            parser.close();
        }
        updateSelectedTab();
    }

    /**
     * Only the id and title attributes are read, so each tab is plain centred text, while the
     * library also draws each tab's icon.
     */
    private void addTab(XmlResourceParser parser) {
        TextView tab = new TextView(getContext());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            int resource = parser.getAttributeResourceValue(i, 0);
            if ("id".equals(name)) {
                tab.setId(resource);
            } else if ("title".equals(name)) {
                tab.setText(resource != 0 ? getContext().getString(resource) : parser.getAttributeValue(i));
            }
        }
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        final int position = tabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(position);
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Like the library, calls the listener once at once for the current tab. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(tabs.get(currentTabPosition).getId());
        }
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ". This BottomBar has " + tabs.size() + " tabs.");
        }
        // Tapping the tab that is already current does nothing here. The library can report that
        // tap to a reselect listener, which this stub lacks.
        if (position != currentTabPosition) {
            currentTabPosition = position;
            updateSelectedTab();
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabs.get(position).getId());
            }
        }
    }

    private void updateSelectedTab() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == currentTabPosition);
            tabs.get(i).setTextColor(i == currentTabPosition ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
