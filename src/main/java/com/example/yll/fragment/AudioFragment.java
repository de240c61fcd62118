/*
 * Shows one audio card. Its title and three further texts come from the title, learn, share and
 * flow arguments, and a tap on the card opens TargetActivity with the h5 argument under the key
 * web. ButterKnife binds the views in onCreateView after the base class inflates them, and clears
 * them in onDestroyView.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.TargetActivity;
import com.example.yll.base.BaseFragment;

public class AudioFragment extends BaseFragment {
    Unbinder unbinder2;
    @BindView(R.id.audio_title)
    TextView audioTitle;
    @BindView(R.id.audio_ting)
    TextView audioTing;
    @BindView(R.id.audio_share)
    TextView audioShare;
    @BindView(R.id.audio_cang)
    TextView audioCang;
    @BindView(R.id.audio_id)
    RelativeLayout audioId;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_fragment;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        // The fragment must be created with an arguments bundle, or this call chain throws
        // NullPointerException; a missing string key yields null.
        Bundle arguments = getArguments();
        String title = arguments.getString("title");
        String learn = arguments.getString("learn");
        String share = arguments.getString("share");
        String flow = arguments.getString("flow");
        String h5 = arguments.getString("h5");
        arguments.getInt("id");
        audioTitle.setText(title);
        audioTing.setText(learn);
        audioShare.setText(share);
        audioCang.setText(flow);
        // h5 is captured when the views are set up, so later changes to the arguments do not reach
        // the click.
        audioId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TargetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("web", h5);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, and the unbinder is kept for
        // onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder2.unbind();
    }
}
