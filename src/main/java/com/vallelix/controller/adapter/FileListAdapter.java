/*
 * Shows file messages in a RecyclerView, one row per Message with an icon, a name and a
 * description. setItems replaces the backing list and redraws every row. onBindViewHolder first
 * reports the bound position to an optional ItemBoundedListener, then fills the row. Each
 * ViewHolder remembers the message last bound to it, so a tap on the row passes that message to
 * the click callback given to the constructor.
 */
package com.vallelix.controller.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.model.Message;
import com.vallelix.util.DateUtil;
import com.vallelix.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.vallelix.ryanco.R;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems stores the
     * caller's list reference itself, not a copy.
     */
    private List<Message> files = new ArrayList<>();
    private ItemBoundedListener listener;
    private Function1<Message, Unit> onFileClickListener;

    public FileListAdapter(Function1<Message, Unit> onFileClickListener) {
        this.onFileClickListener = onFileClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_file_list, parent, false);
        return new ViewHolder(view);
    }

    public void setItemBoundListener(ItemBoundedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is reported before the row is filled, whatever item sits at that position.
        if (listener != null) {
            listener.onItemBound(position);
        }

        holder.bindView(files.get(position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void setItems(List<Message> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public interface ItemBoundedListener {
        void onItemBound(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameTextView;
        private final TextView descriptionTextView;
        private Message fileMessage;

        ViewHolder(View view) {
            super(view);
            // The handler reads fileMessage at click time. After the holder is recycled and
            // rebound, a tap therefore delivers the newly bound message rather than an earlier
            // one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFileClickListener.invoke(fileMessage);
                }
            });
            imageView = view.findViewById(R.id.item_image);
            nameTextView = view.findViewById(R.id.item_name);
            descriptionTextView = view.findViewById(R.id.item_description);
        }

        void bindView(Message fileMessage) {
            this.fileMessage = fileMessage;
            Message.File file = fileMessage.getFile();

            if (file == null) {
                // No file data: show a generic icon and hide the text views
                imageView.setImageResource(R.drawable.ic_file_unknown);
                nameTextView.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
                return;
            }

            String name = file.getName();
            nameTextView.setText(name);
            // Visibility is restored explicitly because a recycled holder may still have these
            // views hidden by the no-file branch above.
            nameTextView.setVisibility(View.VISIBLE);

            FileUtils.FileIcon fileIcon = FileUtils.getIconForMimeType(file.getMimeType());
            imageView.setImageResource(fileIcon.getSmallIconResId());

            // Folders show no description line. Other files show the size formatted by
            // Formatter.formatFileSize, then a middle dot, then DateUtil's time since the message
            // was created.
            if (file.getType().equals("folder")) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                String created = DateUtil.timeSince(itemView.getContext(), fileMessage.getCreated().getTime());
                String size = Formatter.formatFileSize(itemView.getContext(), file.getSize());
                String description = size + " \u00b7 " + created;
                descriptionTextView.setText(description);
                // The description is made visible again for the same recycling reason as the name,
                // since a folder row or a row with no file may have hidden it.
                descriptionTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
