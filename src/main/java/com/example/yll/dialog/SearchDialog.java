/*
 * A centered dialog that prefills a search term from the clipboard and hands it to the search
 * screen. showWithClipboardText shows the window and wires four buttons. If the clipboard's
 * primary clip is plain text and non-empty, it stores that text in searchText and displays it.
 * Each of the three search buttons then starts Search_Activity with that text under the "search"
 * key and closes the dialog.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.activity.Search_Activity;

public class SearchDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts empty and is never reset, so a later show with an empty clipboard reuses the earlier
     * text.
     */
    private String searchText="";

    public SearchDialog(Context context) {
        super(context);
        setContentView(R.layout.home_search);
        setCanceledOnTouchOutside(true);
    }

    public void showWithClipboardText() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.alibc_transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();

        // Register click listeners on the buttons
        findViewById(R.id.search_cuo).setOnClickListener(this);
        findViewById(R.id.search_tb).setOnClickListener(this);
        findViewById(R.id.search_jd).setOnClickListener(this);
        findViewById(R.id.search_pdd).setOnClickListener(this);

        TextView fankui_question=(TextView)findViewById(R.id.fankui_question);

        ClipboardManager cmb = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clip, the label keeps whatever it showed before and searchText stays unchanged.
        if (!cmb.hasPrimaryClip()) {
            return;
        }

        if (cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) {

            //此处是TEXT文本信息
            ClipData cdText = cmb.getPrimaryClip();
            // Only the first item of the clip is read.
            ClipData.Item item = cdText.getItemAt(0);
            //此处是获取到的剪切板内容
            if ( item.getText()!=null && !item.getText().toString().equals("") )
            {
                searchText=item.getText().toString();

                fankui_question.setText(item.getText().toString());
            }

        }

    }


    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()){
            // This button only falls through to dismiss, so it closes the dialog without
            // searching.
            case R.id.search_cuo:
                break;
            case R.id.search_tb:

                // All three search buttons build the same Intent; which button was pressed does
                // not change the extras.
                intent=new Intent(getContext(), Search_Activity.class);
                bundle=new Bundle();
                bundle.putString("search",searchText);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;

            case R.id.search_jd:

                intent=new Intent(getContext(), Search_Activity.class);
                bundle=new Bundle();
                bundle.putString("search",searchText);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;

            case R.id.search_pdd:

                intent=new Intent(getContext(), Search_Activity.class);
                bundle=new Bundle();
                bundle.putString("search",searchText);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            // Clicks from any other view return here without dismissing.
            default:
                return;
        }

        dismiss();
    }
}
