/*
 * Shows each DakaModel as a row from item_target_list with its background resource, its content
 * text and the number of entries in its dakaDate list. A null date list is shown as "0". Long
 * presses on the row background go to an optional listener with the bound position. The list is
 * kept by reference, so the owner changes it and then notifies.
 */
package com.bralarix.dakajun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.model.DakaModel;

import java.util.List;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.VH> {
    private Context context;
    private LayoutInflater inflater;
    private List<DakaModel> list;

    public TargetListAdapter(Context context, List<DakaModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_target_list, parent, false);
        return new VH(root);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        DakaModel model = list.get(position);

        holder.view_bg.setBackgroundResource(model.getDrawRes());
        holder.tv_content.setText(model.getContent());
        // The count is the size of the date list; for example, three recorded dates show "3", and
        // a null list shows "0" instead of failing.
        if (model.getDakaDate() == null) {
            holder.tv_date.setText("0");
        } else {
            holder.tv_date.setText(String.valueOf(model.getDakaDate().size()));
        }

        // Reattached on each bind so a recycled row reports its current position.
        holder.view_bg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Null until setOnItemLongClickListener is called; presses are ignored until then.
     */
    private OnItemLongClickListener onItemLongClickListener;

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private View view_bg;
        private TextView tv_content;
        private TextView tv_date;

        public VH(View itemView) {
            super(itemView);
            view_bg = itemView.findViewById(R.id.view_bg);
            tv_content = itemView.findViewById(R.id.tv_content);
            // All three views are cached once per holder.
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
