/*
 * Shows the template images for the editing screen and marks one of them with a check icon.
 * Selection lives in two places: each ImageTemplate's selected flag and the shared position in
 * GlobalVariable.editingSelectedTemplate, which binding also uses to mark a row. A tap clears
 * every flag, marks the tapped template, stores its position globally, reports it to the host
 * context and then rebinds all rows. The host context must implement onTemplateChangeListener, or
 * the cast in onTemplateClick throws ClassCastException.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageTemplate;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;

import java.util.List;

public class EditingImageAdapter extends RecyclerView.Adapter<EditingImageAdapter.MyViewHolder> {
    public List<ImageTemplate> templateList;
    Context context;

    public EditingImageAdapter( List<ImageTemplate> templateList, Context context) {
        this.templateList = templateList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_image_template, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The item is fetched by the holder's current adapter position, not by the position
        // argument.
        final ImageTemplate imageTemplate = templateList.get(myViewHolder.getAdapterPosition());
        myViewHolder.templateImage.setImageResource(imageTemplate.getTemplateResourceId());
        // The flag sets visibility first, and the global check below can then force the icon on.
        // For example, with editingSelectedTemplate at 2 and row 2's flag false, row 2 gets its
        // flag set and shows the icon.
        myViewHolder.select.setVisibility(imageTemplate.isSelected() ? View.VISIBLE : View.GONE);

        if (GlobalVariable.editingSelectedTemplate == myViewHolder.getAdapterPosition()) {
            imageTemplate.setSelected(true);
            myViewHolder.select.setVisibility(View.VISIBLE);
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTemplateClick(imageTemplate, myViewHolder);
            }
        });
    }

    public void onTemplateClick(ImageTemplate imageTemplate, MyViewHolder myViewHolder) {
        unSelectAll();
        imageTemplate.setSelected(true);
        // The position is read when the tap happens, so it reflects the row's current place in the
        // list.
        GlobalVariable.editingSelectedTemplate = myViewHolder.getAdapterPosition();
        (( onTemplateChangeListener) context).onEditTemplateChanges(myViewHolder.getAdapterPosition());
        Log.d("TAG22", "Selected Editing Template is " + GlobalVariable.editingSelectedTemplate);
        // Every row is rebound so that the row selected before hides its check icon.
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (ImageTemplate imageTemplate : templateList) {
            imageTemplate.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return templateList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView templateImage, select;

        public MyViewHolder(View itemView) {
            super(itemView);
            templateImage = itemView.findViewById(R.id.imageTemplate);
            select = itemView.findViewById(R.id.checkIcon);

            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(templateImage, 350, 436, true);
            HelperResizer.setSize(select, 60, 60, true);
        }
    }

    /**
     * The host context passed to the constructor is cast to this type on every tap, so it must
     * implement it.
     */
    public interface onTemplateChangeListener {
        void onEditTemplateChanges(int i);
    }
}
