/*
 * Binds DakaModel targets into rows inflated from item_click_target, using each model's own
 * background resource and content text. Models whose isDaka() is true are drawn at 30% opacity
 * with struck-through text, and all others at full opacity. Rows are recycled, so both branches
 * must set every property. A tap on the text reports the bound position to an optional
 * OnItemClickListener. The caller's list is kept by reference.
 */
package com.bralarix.dakajun.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.model.DakaModel;

import java.util.List;

public class TargetColumnAdapter extends RecyclerView.Adapter<TargetColumnAdapter.VH> {
    private Context context;
    private LayoutInflater inflater;
    private List<DakaModel> list;

    public TargetColumnAdapter(Context context, List<DakaModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_click_target, parent, false);
        return new VH(root);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        DakaModel dakaModel = list.get(position);
        // The background comes from the model, so a target keeps the same color wherever it sits
        // in the list.
        holder.view_bg.setBackgroundResource(dakaModel.getDrawRes());
        holder.tv_target.setText(dakaModel.getContent());

        //设置不能点击样式
        if (dakaModel.isDaka()) {
            holder.view_bg.setAlpha(0.3F);
            holder.tv_target.setAlpha(0.3F);
            // setFlags replaces the whole flag set, so this leaves strike-through only.
            holder.tv_target.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // The reset to full opacity is needed because a recycled holder may still carry the
            // 0.3 alpha from a model it showed earlier.
            holder.view_bg.setAlpha(1.0F);
            holder.tv_target.setAlpha(1.0F);
            // Setting anti-aliasing alone also clears a strike-through left by an earlier bind.
            holder.tv_target.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);//ALIAS抗锯齿
        }

        // The click handler is reattached with the current position on each bind; a tap does
        // nothing while no listener is set.
        holder.tv_target.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private View view_bg;
        private TextView tv_target;

        public VH(View itemView) {
            super(itemView);
            // Both views are cached per holder so binding avoids repeated lookups.
            view_bg = itemView.findViewById(R.id.view_bg);
            tv_target = itemView.findViewById(R.id.tv_target);
        }
    }

    private int[] bgArrays = {
            R.drawable.bg_shape_r8_cc0f3ff_lw2_lc979797,
            R.drawable.bg_shape_r8_cc0fff2_lw2_lc979797,
            R.drawable.bg_shape_r8_cc3ffc0_lw2_lc979797,
            R.drawable.bg_shape_r8_cd1c0ff_lw2_lc979797,
            R.drawable.bg_shape_r8_cfeffc0_lw2_lc979797,
            R.drawable.bg_shape_r8_cffe7c0_lw2_lc979797
    };
}
