/*
 * Shows a team earnings detail list for one type given in the fragment arguments. initViews
 * creates the member list and a TeamAdapter over it, then posts the type to the team income
 * endpoint. On success the JSON array is parsed into TeamMember objects, appended to the list, and
 * the adapter is refreshed. There is no paging or reload; the list is filled once per initViews
 * call.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.TeamAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.TeamMember;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 团队收益列表
 */
public class TeamFragment extends BaseFragment {
    @BindView(R.id.team_re)
    RecyclerView teamRe;
    Unbinder unbinder15;
    /**
     * Created fresh in initViews, so each call starts with an empty list bound to a new adapter.
     */
    List<TeamMember> teamMembers;

    @Override
    protected int getLayoutId() {
        return R.layout.team_fragment;
    }

    @Override
    protected void initViews(View view) {
        teamRe.setLayoutManager(new LinearLayoutManager(context));
        teamMembers = new ArrayList<>();
        // Sends the "type" argument unchanged as the form field that selects which team earnings
        // are fetched.
        String type = getArguments().getString("type");
        TeamAdapter adapter = new TeamAdapter(teamMembers, context);
        teamRe.setAdapter(adapter);

        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/teamIncome/detail/get", "type",
                type, new HttpCallback() {
                    @Override
                    public void onSuccess(String value) {
                        // A literal "null" body is skipped; any other body is parsed as a JSON
                        // array of members.
                        if (!value.equals("null")) {
                            List<TeamMember> members = GsonUtil.getInstance().fromJson(value,
                                    new TypeToken<List<TeamMember>>() {
                                    }.getType());
                            // Adds to the same list the adapter was built with, which is why
                            // notifying the adapter is enough to show the new members.
                            teamMembers.addAll(members);

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errStr) {

                    }

                    @Override
                    public void onResult(boolean hasError) {

                    }
                });
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base view exists; the Unbinder is released in onDestroyView and throws
        // if it is unbound twice.
        unbinder15 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder15.unbind();
    }
}
