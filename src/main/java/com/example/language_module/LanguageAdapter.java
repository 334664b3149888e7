/*
 * Lists the languages from LocaleManager's parallel arrays, one row per code, each showing a name,
 * a flag and a check mark on the row whose code equals the selected one. The selection starts as
 * the stored app language and changes when a row is tapped. Each tap rebinds the whole list so the
 * mark moves, and LanguageActivity reads the result through getSelectLanguageCode. setLocale is a
 * separate path that changes an activity's resource locale directly and restarts that activity.
 */
package com.example.language_module;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private LanguageActivity activity;
    private String selectLanguageCode;

    public LanguageAdapter(LanguageActivity activity) {
        this.activity = activity;
        // This value must not be null, because onBindViewHolder calls equals on it for every row.
        selectLanguageCode = LocaleManager.getCountryCodeApp(activity);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new MyViewHolder(itemView);
    }

    public String getSelectLanguageCode() {
        return selectLanguageCode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //set Default
        holder.textViewName.setText(LocaleManager.lstLanguage[position]);
        // lstLanguage and lstCodeLanguage are indexed together, so position picks both a name and
        // its code; the item count comes from the code array.
        if (selectLanguageCode.equals(LocaleManager.lstCodeLanguage[position])) {
            holder.img_check.setImageResource(R.drawable.ca_ic_check_2);
        } else {
            holder.img_check.setImageResource(R.drawable.ca_ic_uncheck_2);
        }


        holder.img_flag.setImageResource(LocaleManager.getFlagCountry(LocaleManager.lstCodeLanguage[position]));
        //on click item select its language
        holder.itemView.setOnClickListener(view -> {
            // The lambda keeps the bind-time position, and notifyDataSetChanged rebinds every row,
            // which refreshes each listener and check mark.
            selectLanguageCode = LocaleManager.lstCodeLanguage[position];
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return LocaleManager.lstCodeLanguage.length;
    }

    /**
     * Applies languageCode to the given activity's resources, then finishes that activity and
     * starts a new one of its class.
     */
    public void setLocale(String languageCode, Activity activity) {
        Locale locale = new Locale(languageCode);
        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        // The locale is set before the version check too: on N and later the branch sets it again,
        // and below N it assigns the field directly.
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        // Updates this Resources object in place, and the restart below recreates the activity so
        // its views load with the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
        Intent refresh = new Intent(activity, activity.getClass());
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(refresh);
    }


    /**
     * Holds the row's name text, check image and flag image so binding does not search the view
     * tree each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewName;
        public ImageView img_check, img_flag;

        public MyViewHolder(View view) {
            super(view);
            textViewName = view.findViewById(R.id.tv_title);
            img_check = view.findViewById(R.id.rd_select);
            img_flag = view.findViewById(R.id.iv_flag);

        }

    }
}
