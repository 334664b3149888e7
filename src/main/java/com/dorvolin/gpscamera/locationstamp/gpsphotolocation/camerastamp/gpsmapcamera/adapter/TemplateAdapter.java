/*
 * Lists the templates the user can choose from and shows a check icon on the chosen one. A tap
 * first shows an ad through EzAdControl, and the choice is applied only when the ad closes or
 * fails to display. Applying it clears every flag, marks the tapped template, writes its position
 * to GlobalVariable.selectedTemplate and to SaveSharedPreference, and shows a toast. It then
 * closes SelectTemplateActivity if that is the host and rebinds all rows. The context must be an
 * Activity, because the click handler casts it to one.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SelectTemplateActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageTemplate;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.google.android.gms.ads.ego.EzAdControl;
import com.google.android.gms.ads.ego.listenner.ShowAdCallback;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.MyViewHolder> {
    public List<ImageTemplate> templateList;
    Context context;

    public TemplateAdapter( List<ImageTemplate> templateList, Context context) {
        this.templateList = templateList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_template, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The template is looked up by the holder's current adapter position.
        final ImageTemplate imageTemplate = templateList.get(myViewHolder.getAdapterPosition());

        // The flag is set before visibility is computed, so the row matching the global position
        // shows its icon at once. Binding never clears a flag; only unSelectAll does.
        if (GlobalVariable.selectedTemplate == myViewHolder.getAdapterPosition()) {
            imageTemplate.setSelected(true);
        }
        myViewHolder.templateImage.setImageResource(imageTemplate.getTemplateResourceId());
        myViewHolder.select.setVisibility(imageTemplate.isSelected() ? View.VISIBLE : View.GONE);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is selected until the ad control calls onDisplayFaild or onClosed.
                // onDisplay does nothing.
                EzAdControl.getInstance((Activity) context).setShowAdCallback(new ShowAdCallback() {
                    @Override
                    public void onDisplay() {

                    }

                    @Override
                    public void onDisplayFaild() {
                        // Both callbacks run the same selection path, so the template is chosen
                        // whether or not the ad appeared.
                        onTemplateClick(imageTemplate, myViewHolder);
                    }

                    @Override
                    public void onClosed() {
                        onTemplateClick(imageTemplate, myViewHolder);
                    }
                }).showAds();


            }
        });
    }

    /**
     * Flags are cleared before the tapped one is set, so at most one flag in the list stays true.
     */
    public void onTemplateClick(ImageTemplate imageTemplate, MyViewHolder myViewHolder) {
        unSelectAll();
        imageTemplate.setSelected(true);
        GlobalVariable.selectedTemplate = myViewHolder.getAdapterPosition();
        // The position is also persisted, so the choice survives beyond the in-memory global.
        SaveSharedPreference.setTemplate(context, myViewHolder.getAdapterPosition());
        Toast.makeText(context, context.getString(R.string.you_have_chosen_great_template), Toast.LENGTH_SHORT).show();
        Log.d("TAG22", "Selected Template is " + GlobalVariable.selectedTemplate);
        // Only a SelectTemplateActivity host is closed. Any other host stays open, and the rebind
        // below updates its icons.
        if (context instanceof SelectTemplateActivity) {
            ((SelectTemplateActivity) context).finish();
        }
        // Every row is rebound so that the previously checked row hides its icon.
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
            // The template image gets 480 by 600 and the check icon 86 by 86.
            HelperResizer.setSize(templateImage, 480, 600, true);
            HelperResizer.setSize(select, 86, 86, true);
        }
    }
}
