/*
 * Renders a chat as a RecyclerView over ChatBubble entries with two view types: 1 for the service
 * side (chat_item2) and 3 for the user (chat_item4). A service bubble whose text contains the
 * "wzy" marker is split on it: the first part becomes the message and the rest become a nested
 * clickable QuestionAdapter list. Tapping a question posts to the kefu info endpoint; on success a
 * question bubble and a type-1 reply bubble are both in the list, and KefuActivity.recyclerView is
 * scrolled to the end, while on error the question bubble is taken out again. The items list is
 * the caller's list and is changed in place.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import com.example.yll.R;
import com.example.yll.activity.KefuActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ChatBubble;
import com.example.yll.model.UserBrief;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatBubble> items;
    private Context context;
    private LayoutInflater inflater;

    public ChatAdapter(Context context, List<ChatBubble> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bubble's own type is the view type, and onCreateViewHolder has layouts only for 1
        // and 3.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof KefuViewHolder) {
            if (items.get(position).getText().contains("wzy")) {
                String text = (items.get(position).getText());
                // strings[0] is the text before the first marker and every later piece is a
                // question, e.g. "Hi wzyA wzyB" gives message "Hi " and questions "A " and "B";
                // String.split drops trailing empty pieces, so "Hiwzy" gives no questions.
                String[] strings = text.split("wzy");
                KefuViewHolder kefuViewHolder = (KefuViewHolder) holder;
                kefuViewHolder.kefuMsg.setText(strings[0]);
                // The layout manager and question adapter are rebuilt on every bind, so a recycled
                // holder shows only this bubble's questions.
                kefuViewHolder.chatList.setLayoutManager(new LinearLayoutManager(context));
                kefuViewHolder.chatList.setVisibility(View.VISIBLE);
                final List<String> questions = new ArrayList<>();
                for (int i = 1; i < strings.length; i++) {
                    questions.add(strings[i]);
                }
                final BaseQuickAdapter<String, BaseViewHolder> adapter = new QuestionAdapter(questions);
                kefuViewHolder.chatList.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        final ChatBubble questionBubble = new ChatBubble(questions.get(position), 3);
                        // The question is added to items before the request, but the list is only
                        // notified on success, so it appears together with the reply; onError
                        // removes this same object.
                        items.add(questionBubble);
                        String uploadObject2 = Constants.BASE_URL + "/api-user/kefu/info/get";
                        RequestDataUtils.postFormWithToken(uploadObject2, "", "", new HttpCallback() {
                            @Override
                            public void onSuccess(String strResponse) {
                                // A literal "null" body adds no reply and sends no notify, leaving
                                // the question bubble in items without showing it yet.
                                if (!strResponse.equals("null")) {
                                    List<UserBrief> userBriefs = (List<UserBrief>) GsonUtil.getInstance().fromJson(strResponse, new TypeToken<List<UserBrief>>() {
                                    }.getType());
                                    String pic = "";
                                    // Every user is checked and the last whose nickname equals the
                                    // tapped question wins; with no match pic stays "" and the
                                    // reply bubble carries an empty string as its text.
                                    for (int i = 0; i < userBriefs.size(); i++) {
                                        if (questions.get(position).equals(userBriefs.get(i).getNickname())) {
                                            pic = userBriefs.get(i).getAvatar();
                                        }
                                    }
                                    items.add(new ChatBubble(pic, 1));
                                    notifyDataSetChanged();
                                    // The target list is a static field on KefuActivity, so it is
                                    // checked for null before scrolling.
                                    if (KefuActivity.recyclerView != null) {
                                        KefuActivity.recyclerView.scrollToPosition(items.size() - 1);
                                    }

                                }
                            }

                            @Override
                            public void onResult(boolean isLoading) {

                            }

                            @Override
                            public void onError(String strMessage) {
                                items.remove(questionBubble);
                                notifyDataSetChanged();
                                Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
            }else{
                KefuViewHolder kefuViewHolder = (KefuViewHolder) holder;
                kefuViewHolder.chatList.setVisibility(View.GONE);
                // For plain service messages "<br>" becomes a newline, and the nested list is
                // hidden because a recycled holder may have shown one.
                String text = (items.get(position).getText()).replace("<br>","\n");
                kefuViewHolder.kefuMsg.setText(text);
            }
        } else if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // Every user bubble shows the avatar stored under "avatar" in PrefsHelper, not
            // anything from the bubble.
            String pic = PrefsHelper.getInstance().getString("avatar");
            Glide.with(context).load(pic).into(userViewHolder.userPic);
            userViewHolder.userMsg.setText(items.get(position).getText());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new KefuViewHolder(inflater.inflate(R.layout.chat_item2, parent, false));
        } else if (viewType == 3) {
            return new UserViewHolder(inflater.inflate(R.layout.chat_item4, parent, false));
        }
        return null;
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView userMsg;
        ImageView userPic;

        public UserViewHolder(View itemView) {
            super(itemView);
            userMsg = (TextView) itemView.findViewById(R.id.user_msg);
            userPic = (ImageView) itemView.findViewById(R.id.user_pic);
        }
    }

    static class KefuViewHolder extends RecyclerView.ViewHolder {
        TextView kefuMsg;
        RecyclerView chatList;

        public KefuViewHolder(View itemView) {
            super(itemView);
            kefuMsg = (TextView) itemView.findViewById(R.id.kefu_mesg);
            chatList = (RecyclerView) itemView.findViewById(R.id.chat_re);
        }
    }

}
