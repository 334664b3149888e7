/*
 * Settings screen that lets the user pick a map type, date format, time format and temperature
 * unit, set a custom date and time, and reach the privacy page, sharing, subscription and language
 * screens. onCreate inflates the view binding, sizes the rows through HelperResizer and attaches
 * one click listener per row. Each format row builds a new full-screen Dialog whose choices sit in
 * a TextView list. A choice's position in that list is the integer written both to a static
 * GlobalVariable field and to SaveSharedPreference, so both hold the same value after a pick. Date
 * and time picks go only to SaveSharedPreference, as epoch milliseconds in a string.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.ads.MyApplication;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivitySettingActivitiyBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeMapTypeDialogeBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeTempFormatDialogBgBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ChangeTimeFormatDialogeBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.SelectDateFormatDialogBinding;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.BaseActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.CustomDatePickerDialog;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.HelperResizer;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;
import com.example.language_module.LanguageActivity;
import com.google.android.gms.ads.ego.IAPUtils;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Activity holding no state of its own beyond the binding, a context alias and a shared click
 * timestamp; every chosen setting is read from and written to GlobalVariable and
 * SaveSharedPreference.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Binding for the settings layout, assigned in onCreate; setSize and every row listener read
     * views from it, so it must be set before either runs.
     */
    ActivitySettingActivitiyBinding binding;

    /**
     * The activity itself as a Context, set when the instance is built; the preference writers and
     * the share intent use it, and it is valid even inside anonymous listeners where this means
     * the listener.
     */
    Context context = this;

    /**
     * Builds the screen in a fixed order: analytics event, inflate, setContentView, sizing, then
     * listeners. A dialog or picker is only created when its row is clicked, never here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records an analytics event named by the string each time the screen is created,
        // including re-creation after a configuration change.
        FirebaseAnalTool.getInstance(this).trackEventApp("Screen__Setting");

        binding = ActivitySettingActivitiyBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Must follow the inflate above, since setSize reads views from binding; called first it
        // would dereference a null binding.
        setSize();

        // Back just finishes the activity; nothing is saved here because each choice is already
        // persisted at the moment it is picked.
        binding.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Map type picker. Options map to stored values by position: 0 normal, 1 satellite, 2
        // terrain, 3 hybrid.
        binding.changeMapTypeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every click, so no dialog state carries over between
                // openings; the highlight is rebuilt from GlobalVariable each time.
                final Dialog dialog = new Dialog(SettingActivity.this, R.style.ThemeGpsMapCamera);
                dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
                // Android requires window features to be requested before content is added, so
                // this call has to stay above setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // This local binding shadows the activity's field; inside this listener, and in
                // the option listeners below, binding means the dialog layout, not the settings
                // screen.
                ChangeMapTypeDialogeBinding binding = ChangeMapTypeDialogeBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The list order is the contract with the stored value: index i in this list is
                // the integer saved when that TextView is tapped.
                final List<TextView> options = Arrays.asList(binding.normalMap, binding.sateliteMap, binding.terrainMap, binding.hybridMap);

                // Marks the current choice before showing. For example, with selectedMapType 2 the
                // third entry, terrainMap, gets the pressed background and white text, and the
                // other three get the unpressed look. A stored value outside 0..3 matches no
                // index, so every option is shown unpressed.
                for(int i=0; i<options.size(); i++) {
                    if(i == GlobalVariable.selectedMapType) {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                        options.get(i).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                        options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                    }
                }

                // Dialog panel, close icon and each option row get fixed sizes through
                // HelperResizer; all four rows share the same 635 by 125 figures.
                HelperResizer.setSize(binding.changeMapTypeDialog, 755, 814, true);
                HelperResizer.setSize(binding.closeDialog, 75, 75, true);
                HelperResizer.setSize(binding.normalMap, 635, 125, true);
                HelperResizer.setSize(binding.sateliteMap, 635, 125, true);
                HelperResizer.setSize(binding.terrainMap, 635, 125, true);
                HelperResizer.setSize(binding.hybridMap, 635, 125, true);

                // Closing without a pick leaves both GlobalVariable and the saved preference
                // untouched.
                binding.closeDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Picking an option writes the index to memory and to storage, restyles the list
                // and closes the dialog; the same three steps repeat for every option below with
                // its own index.
                binding.normalMap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Other screens read GlobalVariable directly, so updating it here lets the
                        // new map type take effect in this session.
                        GlobalVariable.selectedMapType = 0;
                        // Persisted so the choice survives a restart; the in-memory field is set
                        // first and both hold the same value.
                        SaveSharedPreference.setSelectedMap(context, 0);

                        // Same highlight pass as at creation, now driven by the new index 0, so
                        // normalMap turns pressed and the others unpressed just before dismissal.
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedMapType) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Satellite choice stores index 1, matching its second place in the options list.
                binding.sateliteMap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedMapType = 1;
                        SaveSharedPreference.setSelectedMap(context, 1);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedMapType) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Terrain choice stores index 2, its third place in the list.
                binding.terrainMap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedMapType = 2;
                        SaveSharedPreference.setSelectedMap(context, 2);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedMapType) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Hybrid choice stores index 3, the last list entry; a fifth option would need
                // both a list entry and a listener with index 4.
                binding.hybridMap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedMapType = 3;
                        SaveSharedPreference.setSelectedMap(context, 3);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedMapType) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Shown only after all listeners are attached, so no tap can arrive before the
                // handlers exist.
                dialog.show();
            }
        });

        // Date format picker, built the same way as the map dialog: 0 ddmmyyyy, 1 mmddyyyy, 2
        // yyyymmdd by list position.
        binding.changeDateFormatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(SettingActivity.this, R.style.ThemeGpsMapCamera);
                dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SelectDateFormatDialogBinding binding = SelectDateFormatDialogBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Three options, so only selectedDateFormat values 0 to 2 get a highlight; any
                // other value leaves all three unpressed.
                final List<TextView> options = Arrays.asList(binding.ddmmyyyyDateFormat, binding.mmddyyyyDateFormat, binding.yyyymmddDateFormat);

                for(int i=0; i<options.size(); i++) {
                    if(i == GlobalVariable.selectedDateFormat) {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                        options.get(i).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                        options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                    }
                }

                // The panel height here is smaller than the map dialog's because it holds one
                // fewer row.
                HelperResizer.setSize(binding.changeDateFormatDialog, 755, 675, true);
                HelperResizer.setSize(binding.closeDialog, 75, 75, true);
                HelperResizer.setSize(binding.ddmmyyyyDateFormat, 635, 125, true);
                HelperResizer.setSize(binding.mmddyyyyDateFormat, 635, 125, true);
                HelperResizer.setSize(binding.yyyymmddDateFormat, 635, 125, true);

                binding.closeDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Stores 0 in both places and closes; the date text itself is formatted elsewhere
                // from this index.
                binding.ddmmyyyyDateFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedDateFormat = 0;
                        SaveSharedPreference.setSelectedDateFormat(context, 0);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedDateFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Stores 1, matching the second list entry.
                binding.mmddyyyyDateFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedDateFormat = 1;
                        SaveSharedPreference.setSelectedDateFormat(context, 1);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedDateFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Stores 2, matching the third list entry.
                binding.yyyymmddDateFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedDateFormat = 2;
                        SaveSharedPreference.setSelectedDateFormat(context, 2);

                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedDateFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Dialog appears after its three option listeners and the close listener are
                // attached.
                dialog.show();
            }
        });

        // Time format picker with two options; index 0 is hhmmaTimeFormat and index 1 is
        // hhmmTimeFormat.
        binding.changeTimeFormatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(SettingActivity.this, R.style.ThemeGpsMapCamera);
                dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ChangeTimeFormatDialogeBinding binding = ChangeTimeFormatDialogeBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Only values 0 and 1 of selectedTimeFormat can highlight an option here.
                final List<TextView> options = Arrays.asList(binding.hhmmaTimeFormat, binding.hhmmTimeFormat);

                for(int i=0; i<options.size(); i++) {
                    if(i == GlobalVariable.selectedTimeFormat) {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                        options.get(i).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                        options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                    }
                }

                // Panel height shrinks again to fit two rows, while the option rows keep the
                // shared 635 by 125 size.
                HelperResizer.setSize(binding.changeTimeFormatDialog, 755, 536, true);
                HelperResizer.setSize(binding.closeDialog, 75, 75, true);
                HelperResizer.setSize(binding.hhmmaTimeFormat, 635, 125, true);
                HelperResizer.setSize(binding.hhmmTimeFormat, 635, 125, true);

                binding.closeDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Saves 0 in memory and in preferences, refreshes the two rows and closes.
                binding.hhmmaTimeFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedTimeFormat = 0;
                        SaveSharedPreference.setSelectedTimeFormat(context, 0);
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedTimeFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Saves 1 the same way as the option above.
                binding.hhmmTimeFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedTimeFormat = 1;
                        SaveSharedPreference.setSelectedTimeFormat(context, 1);
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedTimeFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // Temperature unit picker: 0 Celsius row, 1 Fahrenheit row, 2 Kelvin row, by list
        // position.
        binding.changeTemperatureFormatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(SettingActivity.this, R.style.ThemeGpsMapCamera);
                dialog.getWindow().setBackgroundDrawableResource(R.color.tras);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ChangeTempFormatDialogBgBinding binding = ChangeTempFormatDialogBgBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The order here defines the stored integers; reordering this list without
                // changing the listeners below would make highlights disagree with saved values.
                final List<TextView> options = Arrays.asList(binding.ceclTempFormat, binding.ferhTempFormat, binding.kelTempFormat);

                for(int i=0; i<options.size(); i++) {
                    if(i == GlobalVariable.selectedTemperatureFormat) {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                        options.get(i).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                        options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                    }
                }

                // Same panel size as the date format dialog, since both show three rows.
                HelperResizer.setSize(binding.changeTempFormatDialog, 755, 675, true);
                HelperResizer.setSize(binding.closeDialog, 75, 75, true);
                HelperResizer.setSize(binding.ceclTempFormat, 635, 125, true);
                HelperResizer.setSize(binding.ferhTempFormat, 635, 125, true);
                HelperResizer.setSize(binding.kelTempFormat, 635, 125, true);

                binding.closeDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Writes 0 to GlobalVariable and SaveSharedPreference, then restyles and
                // dismisses.
                binding.ceclTempFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedTemperatureFormat = 0;
                        SaveSharedPreference.setSelectedTemperatureFormat(context, 0);
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedTemperatureFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Writes 1 in the same order as the option above.
                binding.ferhTempFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedTemperatureFormat = 1;
                        SaveSharedPreference.setSelectedTemperatureFormat(context, 1);
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedTemperatureFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Writes 2, the last valid index for this list.
                binding.kelTempFormat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.selectedTemperatureFormat = 2;
                        SaveSharedPreference.setSelectedTemperatureFormat(context, 2);
                        for(int i=0; i<options.size(); i++) {
                            if(i == GlobalVariable.selectedTemperatureFormat) {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_press);
                                options.get(i).setTextColor(getResources().getColor(R.color.white));
                            } else {
                                options.get(i).setBackgroundResource(R.drawable.setting_option_bg_unpress);
                                options.get(i).setTextColor(getResources().getColor(R.color.unselected));
                            }
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // Lets the user fix a custom date; nothing is saved if the picker is cancelled, because
        // only onDateSet writes.
        binding.changeDateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on any previously saved date.
                final Calendar c = Calendar.getInstance();
                // Theme and listener are handed to CustomDatePickerDialog along with the start
                // year, month and day read from c.
                CustomDatePickerDialog datePickerDialog = new CustomDatePickerDialog(SettingActivity.this, R.style.CustomDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar temp = Calendar.getInstance();
                        // Only year, month and day are replaced; hour, minute, second and
                        // millisecond stay at the moment of the pick. Picking the 5th at 14:30:10
                        // stores the 5th at 14:30:10, so the saved value is not midnight.
                        temp.set(year, month, dayOfMonth);
                        // Stored as a decimal string of epoch milliseconds; readers must parse it
                        // back with a long parser.
                        SaveSharedPreference.setDate(context, String.valueOf(temp.getTimeInMillis()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Listener and start date are fixed when the dialog is built, before it is shown.
                datePickerDialog.show();
            }
        });

        // Lets the user fix a custom time of day; a cancelled picker saves nothing.
        binding.changeTimeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // The last argument false asks for a 12-hour picker with AM and PM, and the start
                // time is the current hour and minute.
                TimePickerDialog timePickerDialog = new TimePickerDialog(SettingActivity.this, R.style.CustomDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar temp = Calendar.getInstance();
                        // Only hour and minute change; the date stays today and the seconds and
                        // milliseconds stay at the moment of the pick. Picking 09:15 at
                        // 14:30:42.500 today stores today 09:15:42.500.
                        temp.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        temp.set(Calendar.MINUTE, minute);
                        // Saved like the date, as epoch milliseconds in a string, under a separate
                        // preference.
                        SaveSharedPreference.setTime(context, String.valueOf(temp.getTimeInMillis()));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        });

        // Opens the privacy policy address held in MyApplication through the helper below.
        binding.privacyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrlInBrowser(SettingActivity.this, MyApplication.PrivacyPolicy);
            }
        });

        // Shares a store-listing link built from this app's package name through the system
        // chooser.
        binding.shareAppButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: taps within one second of the last accepted one are ignored. With an
                // accepted tap at elapsed 5000 ms, a tap at 5600 ms is dropped and one at 6100 ms
                // opens the chooser.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is recorded before the intent is built, so even a tap that starts the
                // chooser blocks the next second of taps.
                mLastClickTime = SystemClock.elapsedRealtime();
                // ACTION_SEND with a text/plain type and the link as EXTRA_TEXT lets any
                // text-sharing app offer itself in the chooser.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(i, "Share via"));
            }
        });

        // Starts the subscription flow in IAPUtils with the product id string and this activity as
        // host.
        binding.premiumButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IAPUtils.getInstance().callSubcriptions(SettingActivity.this, "premium_2");
            }
        });

        // Hands the language screen MainActivity's class name as a string to use after a language
        // is chosen.
        binding.languageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageActivity.startLanguageActivity(SettingActivity.this, MainActivity.class.getName());
            }
        });
    }

    /**
     * Opens url with ACTION_VIEW, after first checking that some installed activity can handle it;
     * public, so other code can call it with any context.
     */
    public void openUrlInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // resolveActivity returns null when no activity matches, and startActivity would then
        // throw ActivityNotFoundException, so the check keeps that case from crashing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Fallback when no handler resolves: a short toast, and the activity stays open.
            Toast.makeText(context, "No browser was found to open this URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the toolbar, back button, row icons and row buttons their fixed sizes.
     */
    private void setSize() {
        // HelperResizer's own setup calls run before any setSize call in this method.
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(SettingActivity.this);
        // Toolbar and rows use the same height figure, 180, while the rows use a slightly smaller
        // width figure than the toolbar.
        HelperResizer.setSize(binding.toolbar, 1080, 180, true);
        HelperResizer.setSize(binding.backButton, 90, 90, true);
        HelperResizer.setSize(binding.changDateImage, 125, 105, true);
        HelperResizer.setSize(binding.changeTimeImage, 125, 105, true);
        HelperResizer.setSize(binding.changeDateFormatImage, 125, 105, true);
        HelperResizer.setSize(binding.changeMapTypeImage, 125, 105, true);
        HelperResizer.setSize(binding.premiumImage, 125, 105, true);
        HelperResizer.setSize(binding.languageImage, 125, 105, true);
        HelperResizer.setSize(binding.changeTemperatureFormatImage, 125, 105, true);
        HelperResizer.setSize(binding.changeTimeFormatImage, 125, 105, true);
        HelperResizer.setSize(binding.privacyImage, 125, 105, true);
        HelperResizer.setSize(binding.shareImage, 125, 105, true);

        // Every row button shares one size; a new settings row should get the same figures here to
        // match.
        HelperResizer.setSize(binding.premiumButton, 1020, 180, true);
        HelperResizer.setSize(binding.languageButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeMapTypeButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeDateButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeTimeButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeTemperatureFormatButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeDateFormatButton, 1020, 180, true);
        HelperResizer.setSize(binding.changeTimeFormatButton, 1020, 180, true);
        HelperResizer.setSize(binding.privacyButton, 1020, 180, true);
        HelperResizer.setSize(binding.shareAppButton, 1020, 180, true);
    }

    /**
     * Static, so the one-second share debounce is shared by every SettingActivity instance and
     * lasts across re-creation for as long as the process lives. It starts at 0, and because
     * elapsedRealtime counts from boot, the first tap passes unless the device booted less than a
     * second ago.
     */
    public static long mLastClickTime = 0;
}
