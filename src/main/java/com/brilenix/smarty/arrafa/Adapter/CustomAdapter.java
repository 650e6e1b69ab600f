package com.brilenix.smarty.arrafa.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilenix.smarty.arrafa.Models.ChatModel;
import com.brilenix.smarty.arrafa.R;

import java.util.List;

/**
 * Shows the chat list: one row a message, the user's on the right and the bot's on the left.
 */
public class CustomAdapter extends BaseAdapter {

    private List<ChatModel> list_chat_models;
    private LayoutInflater layoutInflater;

    public CustomAdapter(List<ChatModel> list_chat_models, Context context) {
        this.list_chat_models = list_chat_models;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list_chat_models.size();
    }

    @Override
    public Object getItem(int position) {
        return list_chat_models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The user's rows and the bot's are two types, so a recycled row is of the same side. */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return list_chat_models.get(position).isSend ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChatModel model = list_chat_models.get(position);
        if (view == null) {
            view = layoutInflater.inflate(model.isSend ? R.layout.list_item_message_send
                    : R.layout.list_item_message_recv, viewGroup, false);
        }
        TextView text_message = view.findViewById(R.id.text_message);
        text_message.setText(model.message);
        return view;
    }
}
