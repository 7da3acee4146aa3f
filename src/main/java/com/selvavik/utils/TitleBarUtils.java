package com.selvavik.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selvavik.R;

/**
 * Fills the title bar that the layouts include (layout_title_bar).
 */
public class TitleBarUtils {

    /**
     * The title of a screen part, such as a fragment's root; the back text stays hidden.
     */
    public static void setTitle(View root, String title) {
        ((TextView) root.findViewById(R.id.title_bar_title)).setText(title);
    }

    /**
     * The title of an activity and a back text that closes it.
     */
    public static void initTitleBar(final Activity activity, String title, String backText) {
        setTitle(activity.getWindow().getDecorView(), title);
        TextView back = (TextView) activity.findViewById(R.id.title_bar_back);
        back.setText(backText);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
