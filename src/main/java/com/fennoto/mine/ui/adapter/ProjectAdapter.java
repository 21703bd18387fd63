/*
 * Feeds a RecyclerView with one card per drawable resource id in an int array. It loads each image
 * with Glide and highlights the one card whose position equals currentIndex. The selection changes
 * either through setCurrentIndex or from a tap, and both paths call notifyDataSetChanged so every
 * visible card is rebound and the old highlight is cleared. SpeedHourHolder caches the three child
 * views so that binding does no lookups.
 */
package com.fennoto.mine.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoto.mine.R;
import com.bumptech.glide.Glide;

public class ProjectAdapter extends RecyclerView.Adapter<SpeedHourHolder> {
    private Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Resource ids handed to Glide; the array length is the item count.
     */
    private int[] dataList;
    private int currentIndex = 0;
    Drawable mDrawable;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public ProjectAdapter(Context mContext, int[] datalist) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.dataList = datalist;

        // Bounds are set once here because setCompoundDrawables, used when binding, draws nothing
        // for a drawable without bounds.
        mDrawable = mContext.getResources().getDrawable(R.mipmap.mine_bm_bg);
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
    }

    public void setList(int[] list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public SpeedHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mine_item_layout, parent, false);
        SpeedHourHolder holder = new SpeedHourHolder(view);
        holder.speedImage = (ImageView) view.findViewById(R.id.speed_image);
        holder.speedView = (LinearLayout) view.findViewById(R.id.speed_view);
        holder.tvPj = (TextView) view.findViewById(R.id.tv_pj);
        return holder;
    }

    @Override
    public void onBindViewHolder(SpeedHourHolder holder, final int position) {
        holder.speedImage.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext).load(dataList[position]).into(holder.speedImage);
        // Only the first card gets the first label; every later position gets the second.
        if (position == 0) {
            holder.tvPj.setText("拼接");
        } else {
            holder.tvPj.setText("遮罩");
        }

        // The selected card gets full size, an outlined background and the indicator drawable
        // under its label. The others shrink to 80% with a plain background and no indicator. Both
        // branches set every property because holders are recycled.
        if (currentIndex == position) {
            holder.speedView.setScaleX(1f);
            holder.speedView.setScaleY(1f);
            holder.speedView.setBackgroundResource(R.drawable.res_bg_input_org_line);
            holder.tvPj.setCompoundDrawables(null, null, null, mDrawable);
        } else {
            holder.speedView.setScaleX(0.8f);
            holder.speedView.setScaleY(0.8f);
            holder.speedView.setBackgroundResource(R.color.res_white);
            holder.tvPj.setCompoundDrawables(null, null, null, null);
        }
        holder.speedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection only moves when a listener is registered; without one a tap does
                // nothing. The index is updated before the callback, so the listener already sees
                // getCurrentIndex equal to the tapped position.
                if (mOnItemClickListener != null) {
                    currentIndex = position;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.speedView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.length;
    }
}
