/*
 * Shows a scrolling page of stacked sections, and each section is drawn by its own sub-adapter
 * inside one vlayout DelegateAdapter that feeds the SwipeRecyclerView. initData sets up the layout
 * manager, view pool and sub-adapters, then posts a request whose JSON reply is parsed into
 * campusLabels. notifyDataSetChanged then re-runs every section's onBindViewHolder, and each
 * content section reads one fixed index (0 to 5) of that list for its title, grid or pager. Plain
 * item_school_view rows sit between the content sections. Taps check the token read in onResume;
 * for labels 2 to 5 they also compare the stored "Level" with the label's page number, leading to
 * login, a detail screen or the unlock dialog.
 */
package com.example.yll.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.yll.R;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.MoreActivity;
import com.example.yll.activity.MusicActivity;
import com.example.yll.activity.NonBackActivity;
import com.example.yll.adapter.FragmentListPagerAdapter;
import com.example.yll.adapter.GridImageAdapter;
import com.example.yll.adapter.LockedGridAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.dialog.SchoolUnlockDialog;
import com.example.yll.fragment.AudioFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.PagedList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolFragment extends BaseFragment {

    /**
     * Set by SchoolFragment_ViewBinding from the inflated view and set back to null on unbind, so
     * it can only be used between bind and unbind.
     */
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;

    /**
     * Labels from the server, in reply order. Content sections address them by position, so the
     * order of the reply decides which label lands in which section. While the list is empty,
     * every section skips its content.
     */
    private List<PagedList> campusLabels;
    /**
     * Kept as a field so the network callback can call notifyDataSetChanged on the same adapter
     * that initData later attaches to the list.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Login token; the click handlers treat an empty string as logged out. It must be non-null by
     * the time any tap happens, because the handlers call equals on it.
     */
    String token;

    @Override
    public void onResume() {
        super.onResume();
        // Reading it again on each resume means a login finished in another screen takes effect
        // here without rebuilding the list.
        token = PrefsHelper.getInstance().getString("token");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain a view with id recycleview, which the binding looks up and
        // requires.
        return R.layout.fragment_school;
    }

    @Override
    protected void initData(Context context) {

        // Created before the request is sent, so the callback and every bind share this one list
        // instance.
        campusLabels = new ArrayList<>();

        // VirtualLayoutManager lets each sub-adapter added below lay out its own run of rows
        // through its LayoutHelper.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recycleview.setLayoutManager(virtualLayoutManager);
        // One pool for the list that caps how many spare views are kept per view type.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Types 0, 2 and 3 may keep up to ten spare views; types 1 and 4 keep at most one.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recycledViewPool.setMaxRecycledViews(1, 1);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 1);
        recycleview.setRecycledViewPool(recycledViewPool);
        // Turns on the SwipeRecyclerView's built-in load-more view.
        recycleview.useDefaultLoadMore();
        /**
         设置适配器
         */
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        //请求服务器数据
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/getLabelCampusList", "", "", new HttpCallback() {
            // The request above posts to the label-list endpoint with two empty form values, and
            // its results arrive through these three callbacks.
            @Override
            public void onSuccess(String response) {
                // A body that is the literal text null is ignored, which leaves the list empty and
                // every content section blank.
                if (!response.equals("null")) {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // PagedList objects rather than untyped maps.
                    List<PagedList> campusLabels2 = GsonUtil.getInstance().fromJson(response, new TypeToken<List<PagedList>>() {
                    }.getType());
                    // Appends to the list that was created at the start of initData.
                    campusLabels.addAll(campusLabels2);
                    // Rebinds every section, so each one leaves its empty state and reads its
                    // label index.
                    delegateAdapter.notifyDataSetChanged();
                }
            }

            // A failed request changes nothing, so the sections keep their empty state.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onResult(boolean ok) {

            }
        });

        //所有子适配器共用同一个布局辅助类
        final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(1);
        // Section for label 0: a title and a one-row image grid. Grid taps open the item's remark
        // in NonBackActivity without checking login, while the more link needs a token.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_title, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                // The base bind runs first; this section's own content is filled only after labels
                // have arrived.
                super.onBindViewHolder(holder, position);
                // Empty means the reply has not come yet or carried nothing, so the row keeps its
                // layout defaults. Once the list is non-empty this section reads index 0, so the
                // reply must hold at least one label.
                if (campusLabels.size() == 0) {

                } else {
                    TextView mTextView = (TextView) holder.findView(R.id.school_title);
                    RecyclerView mRecyclerview = (RecyclerView) holder.findView(R.id.school_re);

                    // The title comes from the first label in the reply.
                    mTextView.setText(campusLabels.get(0).getTitle());

                    // The span count equals the item count, so all items share one row, and a null
                    // or empty list still gets one column. Example: 4 items give 4 columns, and 0
                    // items give max(1, 0) = 1.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), campusLabels.get(0).getList() == null ? 1 : Math.max(1, campusLabels.get(0).getList().size())));
                    // A new GridImageAdapter is built on every bind, so the listeners below are
                    // attached to that fresh adapter each time.
                    BaseQuickAdapter<PagedList.Category, BaseViewHolder> gridImageAdapter = new GridImageAdapter(campusLabels.get(0).getList(), getActivity());
                    mRecyclerview.setAdapter(gridImageAdapter);
                    // The more link is wired again on each bind, and each time the new listener
                    // replaces the old one.
                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty token sends the user to LoginActivity instead of the detail
                            // list.
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {
                                Intent intent = new Intent(SchoolFragment.this.context, MoreActivity.class);
                                Bundle bundle = new Bundle();
                                // The label's total goes under the key labelId and its title under
                                // name. Both are turned into strings by concatenation, so a null
                                // title becomes the text "null".
                                bundle.putString("labelId", campusLabels.get(0).getTotal() + "");
                                bundle.putString("name", campusLabels.get(0).getTitle() + "");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });


                    // Item taps here skip both the login check and the level check.
                    gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(SchoolFragment.this.context, NonBackActivity.class);
                            Bundle bundle = new Bundle();
                            // position indexes the label's list directly, which matches the order
                            // GridImageAdapter was given, and the item's remark is passed under
                            // the key web.
                            bundle.putString("web", campusLabels.get(0).getList().get(position).getRemark());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // A plain item_school_view row with no data binding, placed between two content sections.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Section for label 1: a title and a ViewPager with one AudioFragment per item. Once the
        // list is non-empty, the reply must hold at least two labels.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_audio, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                if (campusLabels.size() == 0) {

                } else {

                    TextView mTextView = (TextView) holder.findView(R.id.school_title);

                    ViewPager mViewPager = (ViewPager) holder.findView(R.id.school_vp);

                    // The title comes from the second label in the reply.
                    mTextView.setText(campusLabels.get(1).getTitle());
                    // New fragments are built on every bind and handed to a new
                    // FragmentListPagerAdapter on the child fragment manager, so their lifetime
                    // follows this fragment.
                    List<Fragment> fragments = new ArrayList<>();
                    if (campusLabels.get(1).getList() != null) {
                        // One page per item, in list order.
                        for (int i = 0; i < campusLabels.get(1).getList().size(); i++) {
                            Fragment fragment = new AudioFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", campusLabels.get(1).getList().get(i).getName());
                            // The learn text is the status value followed by a fixed suffix.
                            // share, flow and h5 carry the level, sort and remark as strings, and
                            // id is passed as an int.
                            bundle.putString("learn", campusLabels.get(1).getList().get(i).getStatus() + "人已收听");
                            bundle.putString("share", campusLabels.get(1).getList().get(i).getLevel() + "");
                            bundle.putString("flow", campusLabels.get(1).getList().get(i).getSort() + "");
                            bundle.putInt("id", campusLabels.get(1).getList().get(i).getId());
                            bundle.putString("h5", campusLabels.get(1).getList().get(i).getRemark() + "");
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        // The pager adapter is set only when the label has a list, so a null list
                        // leaves the pager with no adapter.
                        mViewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
                    }

                    // The more link here needs only a token; it applies no level check.
                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {
                                // A logged-in tap opens MusicActivity with no extras.
                                startActivity(new Intent(getActivity(), MusicActivity.class));
                            }
                        }
                    });

                }
            }
        });

        // Separator row between the audio section and the label 2 section.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Section for label 2: a title and a one-row video grid from LockedGridAdapter, which is
        // also given the label's page number. Both the more link and the grid taps are gated first
        // by login and then by level.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_video, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                if (campusLabels.size() == 0) {

                } else {

                    TextView mTextView = (TextView) holder.findView(R.id.school_title);
                    TextView mTextView2 = (TextView) holder.findView(R.id.school_more);
                    RecyclerView mRecyclerview = (RecyclerView) holder.findView(R.id.school_re);

                    // Once the list is non-empty this section reads index 2, so the reply must
                    // hold at least three labels.
                    mTextView.setText(campusLabels.get(2).getTitle());


                    // The span count works as in label 0's grid: one column per item, and at least
                    // one.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), campusLabels.get(2).getList() == null ? 1 : Math.max(1, campusLabels.get(2).getList().size())));
                    // The page number passed here is the same threshold that the click handlers
                    // below compare with the stored Level.
                    BaseQuickAdapter<PagedList.Category, BaseViewHolder> gridImageAdapter = new LockedGridAdapter(R.layout.grid_item_video, campusLabels.get(2).getList(), getActivity(), campusLabels.get(2).getPageNo());
                    mRecyclerview.setAdapter(gridImageAdapter);
                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked before Level is parsed, so logged-out users never
                            // reach the parse.
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {

                                // Level is read from preferences and parsed on every tap, so it
                                // must hold a decimal integer or parseInt throws. Example: Level 3
                                // with page number 2 gives 3 >= 2 and opens MoreActivity; Level 1
                                // with page number 2 shows the unlock dialog.
                                if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(2).getPageNo()) {

                                    Intent intent = new Intent(SchoolFragment.this.context, MoreActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The extras match label 0's more link, taken from label 2.
                                    bundle.putString("labelId", campusLabels.get(2).getTotal() + "");
                                    bundle.putString("name", campusLabels.get(2).getTitle() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    // The dialog is shown first and its listener is set
                                    // afterwards.
                                    SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                    dialog.showCentered();
                                    dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                    });
                                }
                            }
                        }
                    });

                    gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The early return keeps a logged-out tap away from the Level parse
                            // below.
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                                return;
                            }
                            // This is the same threshold as the more link: Level must be at least
                            // this label's page number.
                            if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(2).getPageNo()) {
                                Intent intent = new Intent(SchoolFragment.this.context, NonBackActivity.class);
                                Bundle bundle = new Bundle();
                                // The tapped item's remark goes under the key web, indexed by the
                                // grid position.
                                bundle.putString("web", campusLabels.get(2).getList().get(position).getRemark());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                dialog.showCentered();
                                dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                });
                            }
                        }
                    });
                }
            }
        });

        // Separator row between the label 2 and label 3 sections.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Section for label 3, built like the label 2 section but with grid_item_la cells. Once
        // the list is non-empty, the reply must hold at least four labels.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_la, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                if (campusLabels.size() == 0) {

                } else {

                    TextView mTextView = (TextView) holder.findView(R.id.school_title);
                    RecyclerView mRecyclerview = (RecyclerView) holder.findView(R.id.school_re);

                    mTextView.setText(campusLabels.get(3).getTitle());
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // One column per item, with at least one column when the list is null or
                    // empty.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), campusLabels.get(3).getList() == null ? 1 : Math.max(1, campusLabels.get(3).getList().size())));
                    // LockedGridAdapter gets this label's page number, the threshold used by both
                    // handlers below.
                    BaseQuickAdapter<PagedList.Category, BaseViewHolder> gridImageAdapter = new LockedGridAdapter(R.layout.grid_item_la, campusLabels.get(3).getList(), getActivity(), campusLabels.get(3).getPageNo());
                    mRecyclerview.setAdapter(gridImageAdapter);
                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {

                                // Example: Level 0 against page number 1 fails the check, so the
                                // unlock dialog opens instead of MoreActivity.
                                if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(3).getPageNo()) {

                                    Intent intent = new Intent(SchoolFragment.this.context, MoreActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("labelId", campusLabels.get(3).getTotal() + "");
                                    bundle.putString("name", campusLabels.get(3).getTitle() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                    dialog.showCentered();
                                    dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                    });
                                }
                            }
                        }
                    });


                    gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // An if/else is used here instead of an early return, with the same
                            // effect: Level is parsed only when there is a token.
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {

                                if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(3).getPageNo()) {

                                    Intent intent = new Intent(SchoolFragment.this.context, NonBackActivity.class);
                                    Bundle bundle = new Bundle();
                                    // Passes the tapped item's remark under the key web, as the
                                    // other grids do.
                                    bundle.putString("web", campusLabels.get(3).getList().get(position).getRemark());
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                    dialog.showCentered();
                                    dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                    });
                                }
                            }
                        }
                    });
                }

            }
        });

        // Separator row between the label 3 and label 4 sections.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Section for label 4, shaped like the label 2 video section. Once the list is non-empty,
        // the reply must hold at least five labels.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_video, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                if (campusLabels.size() == 0) {

                } else {

                    TextView mTextView = (TextView) holder.findView(R.id.school_title);
                    RecyclerView mRecyclerview = (RecyclerView) holder.findView(R.id.school_re);

                    mTextView.setText(campusLabels.get(4).getTitle());

                    // A grid of 3 items gives 3 columns in one row.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), campusLabels.get(4).getList() == null ? 1 : Math.max(1, campusLabels.get(4).getList().size())));
                    // The video cell layout and this label's page number are shared with the
                    // handlers below.
                    BaseQuickAdapter<PagedList.Category, BaseViewHolder> gridImageAdapter = new LockedGridAdapter(R.layout.grid_item_video, campusLabels.get(4).getList(), getActivity(), campusLabels.get(4).getPageNo());
                    mRecyclerview.setAdapter(gridImageAdapter);

                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {
                                // The level gate uses label 4's page number.
                                if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(4).getPageNo()) {

                                    Intent intent = new Intent(SchoolFragment.this.context, MoreActivity.class);
                                    Bundle bundle = new Bundle();
                                    // labelId and name come from label 4's total and title.
                                    bundle.putString("labelId", campusLabels.get(4).getTotal() + "");
                                    bundle.putString("name", campusLabels.get(4).getTitle() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                    dialog.showCentered();
                                    dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                    });
                                }
                            }
                        }
                    });


                    gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The early return keeps logged-out taps away from the level check.
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                                return;
                            }
                            // Level must be at least label 4's page number, or the unlock dialog
                            // is shown instead.
                            if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(4).getPageNo()) {

                                Intent intent = new Intent(SchoolFragment.this.context, NonBackActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web", campusLabels.get(4).getList().get(position).getRemark());
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } else {
                                SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                dialog.showCentered();
                                dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                });
                            }
                        }
                    });
                }
            }
        });

        // Separator row between the label 4 and label 5 sections.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Section for label 5, the last content section. It reads index 5, so once the list is
        // non-empty the reply must hold at least six labels.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_video, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                if (campusLabels.size() == 0) {

                } else {

                    TextView mTextView = (TextView) holder.findView(R.id.school_title);
                    TextView mTextView1 = (TextView) holder.findView(R.id.school_more);
                    RecyclerView mRecyclerview = (RecyclerView) holder.findView(R.id.school_re);

                    // The title comes from the sixth label in the reply.
                    mTextView.setText(campusLabels.get(5).getTitle());

                    // One column per item, with at least one column.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), campusLabels.get(5).getList() == null ? 1 : Math.max(1, campusLabels.get(5).getList().size())));
                    // This label's page number is passed on, and the handlers below compare Level
                    // against it.
                    BaseQuickAdapter<PagedList.Category, BaseViewHolder> gridImageAdapter = new LockedGridAdapter(R.layout.grid_item_video, campusLabels.get(5).getList(), getActivity(), campusLabels.get(5).getPageNo());
                    mRecyclerview.setAdapter(gridImageAdapter);

                    holder.findView(R.id.school_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                            } else {

                                // The level gate uses label 5's page number.
                                if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(5).getPageNo()) {

                                    Intent intent = new Intent(SchoolFragment.this.context, MoreActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The same extras as the other more links, taken from label 5.
                                    bundle.putString("labelId", campusLabels.get(5).getTotal() + "");
                                    bundle.putString("name", campusLabels.get(5).getTitle() + "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                } else {
                                    SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                    dialog.showCentered();
                                    dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                    });
                                }
                            }
                        }
                    });


                    gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (token.equals("")) {
                                startActivity(new Intent(SchoolFragment.this.context, LoginActivity.class));
                                return;
                            }
                            // The level check for item taps, using label 5's page number.
                            if (Integer.parseInt(PrefsHelper.getInstance().getString("Level")) >= campusLabels.get(5).getPageNo()) {
                                Intent intent = new Intent(SchoolFragment.this.context, NonBackActivity.class);
                                Bundle bundle = new Bundle();
                                // The remark of the tapped item under the key web.
                                bundle.putString("web", campusLabels.get(5).getList().get(position).getRemark());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                SchoolUnlockDialog dialog = new SchoolUnlockDialog(SchoolFragment.this.context);
                                dialog.showCentered();
                                dialog.setListener(new SchoolUnlockDialog.UnlockListener() {
                                });
                            }
                        }
                    });
                }
            }
        });

        // The trailing separator row after the last content section.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper, R.layout.item_school_view, 1, 11) {
            @Override
            @SuppressLint("RecyclerView")
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(CachedViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
            }
        });

        // Attached after every sub-adapter has been added, so the list first shows all rows in
        // their empty state until the reply triggers a rebind.
        recycleview.setAdapter(delegateAdapter);

    }

    /**
     * Holds the binding made in initViews so that onViewDestroyed can release it.
     */
    Unbinder unbinder36;

    @Override
    protected void initViews(View rootView) {
        // Binds recycleview from the root view. initData uses that field, so this binding must be
        // in place before initData runs.
        unbinder36 = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onViewDestroyed(Context context) {
        // Releases the initViews binding; a second call on the same binding throws an
        // IllegalStateException.
        unbinder36.unbind();
    }


    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the fields again on the view returned by super. The Unbinder returned here is not
        // stored, so only the binding from initViews gets released.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
