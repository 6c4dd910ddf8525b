/*
 * Binds a list of DiaryModel entries into RecyclerView rows inflated from item_diary, showing each
 * entry's content in one TextView. The adapter keeps the caller's list by reference, so the owner
 * changes that list and then calls a notify method for the change to appear. Rows alternate
 * between two background images by position. A long press on the text goes to an optional listener
 * along with the bound position.
 */
package com.bralarix.dakajun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.model.DiaryModel;

import java.util.List;

public class DiaryListAdapter extends RecyclerView.Adapter<DiaryListAdapter.VH> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The owner's list, kept by reference and read on every bind and count.
     */
    private List<DiaryModel> list;

    public DiaryListAdapter(Context context, List<DiaryModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_diary, parent, false);
        return new VH(root);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final DiaryModel model = list.get(position);
        // Backgrounds follow row position, not content: rows 0, 2 and 4 get the green image, and
        // rows 1 and 3 get the other one.
        if (position % 2 == 0) {
            holder.tv_content.setBackgroundResource(R.mipmap.bg_green);
        } else {
            holder.tv_content.setBackgroundResource(R.mipmap.be_yellow);
        }
        holder.tv_content.setText(model.getContent());
        // The listener is attached again on each bind, replacing the one from the row's previous
        // position, so a recycled view reports the position it now shows.
        holder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The field is read at press time, so a listener set after binding still receives
                // presses; with none set the press is swallowed.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public VH(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every later bind.
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    private OnItemLongClickListener onItemLongClickListener;

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
