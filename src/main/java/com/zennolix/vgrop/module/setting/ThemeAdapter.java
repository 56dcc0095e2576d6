/*
 * A RecyclerView adapter that binds a list of drawable resource ids into views inflated from
 * theme_adapter. addAll replaces the list, addItem appends one id, and appendAll appends a
 * non-empty list. Each of them then calls notifyDataSetChanged, so every visible item is rebound.
 */
package com.zennolix.vgrop.module.setting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.R;
import com.zennolix.vgrop.utils.Debug;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.MyViewHolder> {
    private int lastPosition = -1;
    ArrayList<Integer> dataList=new ArrayList<>();
    private Activity mContext;

    public ThemeAdapter(Activity context) {
        mContext=context;

    }
    /**
     * A null list throws at images.size() before clear runs, so the existing items stay and the
     * exception is only logged.
     */
    public void addAll(List<Integer> images) {
        try {
            Debug.e("List Size","==>"+images.size());
            dataList.clear();
            dataList.addAll(images);
        }catch (Exception e){
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }
    public void addItem(Integer image) {
        try {
            // Inserting at index size() appends to the end, so a null id is accepted and added.
            dataList.add(dataList.size(),image);
        }catch (Exception e){
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the list unchanged, but the adapter is still notified.
     */
    public void appendAll(List<Integer> images) {
        try {
            if(images!=null){
                if(images.size()>0){
                    dataList.addAll(images);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.theme_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The stored value is a drawable resource id, loaded straight into the item's image view.
        holder.simpleDraweeView.setImageResource(dataList.get(position));

    }

    @Override
    public int getItemCount() {

        return dataList.size();

    }


    /**
     * Caches the image view lookup, so findViewById runs once per inflated item and not on every
     * bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;
        public MyViewHolder(View view) {
            super(view);
            simpleDraweeView = view.findViewById(R.id.my_image_view);
        }

    }

}
