/*
 * Camera-screen helpers plus background jobs that fill fields in GlobalVariable. Static counters
 * cycle the self-timer and the grid through fixed arrays, and startTimer counts down on a TextView
 * before running the capture callback. Time and date strings are built from millisecond strings in
 * GlobalVariable using the selected patterns. One AsyncTask groups stored image rows by exact
 * coordinates and publishes both the raw lists and ImageDataGroup objects. Another queries a
 * weather endpoint for the current coordinates and stores a weather label and the temperature,
 * converted by convertTemperature.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.ImageDataModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageDataGroup;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleFunctionUtils {
    /**
     * Index into timer, shared by all callers. It starts at 0, which matches the 0-second entry.
     */
    private static int timerIndex = 0;
    public static int timerDuration = 0;

    public static int getTimerDuration() {
        return timerDuration;
    }

    /**
     * Advances to the next timer entry and wraps around: starting from index 0, successive calls
     * give 3, 5, 10 and then 0, shown for example as "5 SEC".
     */
    public static void setTimerDuration(Context context, TextView timerText) {
        timerIndex = (timerIndex + 1) % timer.length;
        timerDuration = timer[timerIndex];
        timerText.setText(timerDuration + " SEC");
    }

    /**
     * Only TORCH counts as on, so any other flash mode, such as ON or AUTO, is switched to TORCH
     * rather than off.
     */
    public static void toggleFlash(Context context, CameraView cameraView, ImageView flashOn) {
        if (cameraView.getFlash() == Flash.TORCH) {
            flashOn.setImageDrawable(context.getDrawable(R.drawable.flash_off));
            cameraView.setFlash(Flash.OFF);
        } else {
            cameraView.setFlash(Flash.TORCH);
            flashOn.setImageDrawable(context.getDrawable(R.drawable.flash_on));
        }
    }

    /**
     * currentGridIndex starts at 0 (OFF), so the first call shows the 3x3 grid and the fourth call
     * returns to OFF.
     */
    public static void toggleGrid(CameraView cameraView) {
        currentGridIndex = (currentGridIndex + 1) % grids.length;
        cameraView.setGrid(grids[currentGridIndex]);
    }

    public static void toggleCameraFace(CameraView cameraView) {
        cameraView.toggleFacing();
    }

    /**
     * With a 5-second duration the CountDownTimer runs for 5000 ms and ticks every second. Integer
     * division truncates, so 2999 ms remaining shows "2". The label is hidden before the callback
     * runs.
     */
    public static void startTimer(TextView timerText, Runnable callback) {
        if (timerDuration > 0) {
            timerText.setVisibility(View.VISIBLE);

            new CountDownTimer(timerDuration * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                }

                public void onFinish() {
                    timerText.setVisibility(View.INVISIBLE);
                    callback.run();
                }
            }.start();
        } else {
            callback.run(); // Directly execute if timer is not set
        }
    }

    /**
     * Fixed option tables walked by the toggle methods; grids and timer are indexed modulo their
     * lengths.
     */
    static float[] exposure = {-2, -1, 0, 1, 2};
    static Grid[] grids = {Grid.OFF, Grid.DRAW_3X3, Grid.DRAW_4X4, Grid.DRAW_PHI};
    static int[] timer = {0, 3, 5, 10};
    static int currentGridIndex; // To track the current grid setting

    /**
     * GlobalVariable.date and GlobalVariable.time are read as epoch milliseconds in text form. The
     * patterns come from GlobalVariable.selectedTimeFormat and selectedDateFormat, while
     * selectedType only decides whether the date is appended.
     */
    public static String getCurrentFormattedTime(int selectedType) {
        String date = getFormattedDate(GlobalVariable.date);
        String time = getFormattedTime(GlobalVariable.time, selectedType);

        // Check the format type and build the output string accordingly
        if (selectedType == 1) {
            return time; // Return only the time if selectedType is 1
        } else {
            return time + " " + date; // Return both time and date if selectedType is not 1
        }
    }


    /**
     * Parses the string as epoch milliseconds. An empty string, or text such as "12:30" that
     * Long.parseLong rejects, falls through to the current clock time, formatted with the same
     * pattern.
     */
    private static String getFormattedTime(String dateFormat, int selectedFormat) {
        if (!TextUtils.isEmpty(dateFormat)) {
            try {
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat(GlobalVariable.timeFormats.get(GlobalVariable.selectedTimeFormat), Locale.getDefault());
                Date dateTime = new Date(Long.parseLong(dateFormat));
                return dateTimeFormat.format(dateTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Fallback to current date and time if parsing fails or input is empty
        SimpleDateFormat defaultDateTimeFormat = new SimpleDateFormat(GlobalVariable.timeFormats.get(GlobalVariable.selectedTimeFormat), Locale.getDefault());
        return defaultDateTimeFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Uses the same fallback as getFormattedTime: a missing or non-numeric value formats the
     * current moment instead.
     */
    private static String getFormattedDate(String timeInMillis) {
        if (!TextUtils.isEmpty(timeInMillis)) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(GlobalVariable.dateFormats.get(GlobalVariable.selectedDateFormat), Locale.getDefault());
                Date date = new Date(Long.parseLong(timeInMillis));
                return dateFormat.format(date);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Fallback to current date if parsing fails or input is empty
        SimpleDateFormat defaultDateFormat = new SimpleDateFormat(GlobalVariable.dateFormats.get(GlobalVariable.selectedDateFormat), Locale.getDefault());
        return defaultDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Reads the database off the main thread. doInBackground returns the groups, and onPostExecute
     * publishes them on the main thread.
     */
    private static class GroupImagesByLocationTask extends AsyncTask<Void, Void, List<List<ImageDataModel>>> {

        @Override
        public List<List<ImageDataModel>> doInBackground(Void... voids) {
            List<ImageDataModel> allImageData = GlobalVariable.appDatabase.imageDataDao().getAll();
            Log.d("TAG22", String.valueOf(allImageData.size()));
            // Map to hold lists of ImageData grouped by location (latitude and longitude)
            Map<Pair<Double, Double>, List<ImageDataModel>> locationMap = new HashMap<>();
            // Rows are grouped by exact equality of the coordinate pair, so 10.0,20.0 and
            // 10.00001,20.0 form two groups. Group order follows HashMap iteration and is
            // unspecified.
            for (ImageDataModel imageData : allImageData) {
                // Create a Pair object with latitude and longitude
                Pair<Double, Double> location = new Pair<>(imageData.getLatitude(), imageData.getLongitude());

                if (!locationMap.containsKey(location)) {
                    locationMap.put(location, new ArrayList<>());
                }
                locationMap.get(location).add(imageData);
            }
            // Return a list containing all groups
            return new ArrayList<>(locationMap.values());
        }

        @Override
        public void onPostExecute(List<List<ImageDataModel>> result) {
            super.onPostExecute(result);
            GlobalVariable.locationWiseImages = result;
            convertToImageDataGroup(result);
            for (List<ImageDataModel> subList : result) {
                Log.d("TAG22", "groupImagesByLocation list sizes: " + subList.size());
            }
            Log.d("TAG22", "groupImagesByLocation main size: " + GlobalVariable.locationWiseImages.size());

        }
    }

    public static void groupImagesByLocation() {
        new GroupImagesByLocationTask().execute();
    }

    /**
     * Each non-empty list becomes one group carrying its first item's coordinates, which every
     * item shares when the lists come from GroupImagesByLocationTask. Empty lists are dropped, and
     * the global is replaced rather than appended to.
     */
    public static void convertToImageDataGroup(List<List<ImageDataModel>> groupedImageData) {
        ArrayList<ImageDataGroup> imageDataGroups = new ArrayList<>();

        for (List<ImageDataModel> imageDataModels : groupedImageData) {
            if (!imageDataModels.isEmpty()) {
                double latitude = imageDataModels.get(0).getLatitude();
                double longitude = imageDataModels.get(0).getLongitude();

                ImageDataGroup imageDataGroup = new ImageDataGroup();
                imageDataGroup.setLatitude(latitude);
                imageDataGroup.setLongitude(longitude);
                imageDataGroup.setImageDataModels(imageDataModels);

                imageDataGroups.add(imageDataGroup);
            }
        }
        GlobalVariable.locationWiseImagesGroup = imageDataGroups;
    }

    /**
     * Returns at once; the result arrives later through TemperatureFetcher.onPostExecute.
     */
    public static void getTemperature() throws IOException {
        new TemperatureFetcher().execute();
    }

    static class TemperatureFetcher extends AsyncTask<Void, Void, Double> {

        private static final String TAG = "TemperatureFetcher";

        /**
         * Coordinates are read when the task runs, so GlobalVariable.latitude and longitude must
         * be set before getTemperature is called.
         */
        @Override
        public Double doInBackground(Void... voids) {
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(HttpUrl.get(GlobalVariable.api).newBuilder().addQueryParameter("lat", String.valueOf(GlobalVariable.latitude)).addQueryParameter("lon", String.valueOf(GlobalVariable.longitude)).build())
                        .build();

                Response response = client.newCall(request).execute();

                // A non-success status closes the response and becomes an IOException, which the
                // catch below logs and maps to null.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // Parse the JSON response
                String jsonData = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonData);

                // Get the temperature from the response
                JSONObject mainObject = jsonObject.getJSONObject("main");
                double temperature = mainObject.getDouble("temp");
                // The weather label is written here on the worker thread, before onPostExecute
                // runs, while the temperature is handed back as the task result.
                GlobalVariable.weather = jsonObject.getJSONArray("weather").getJSONObject(0).getString("main");

                return temperature;
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Error fetching temperature", e);
                return null;
            }
        }

        @Override
        public void onPostExecute(Double temperature) {
            super.onPostExecute(temperature);
            // A null result from a failed request leaves the previous baseTemperature and
            // temperture values unchanged.
            if (temperature != null) {
                GlobalVariable.baseTemperature = temperature;
                GlobalVariable.temperture = String.valueOf(convertTemperature());
                Log.d(TAG, "Temperature: " + temperature);
            }
        }
    }
    /**
     * With baseTemperature 300, index 0 gives 26.85, index 1 gives 80.33, and index 2 or any other
     * index keeps 300. "#.##" drops trailing zeros, so 273.15 converted to Celsius prints as "0".
     */
    public static String convertTemperature() {
        double baseTemperature = GlobalVariable.baseTemperature; // Assuming temperature is fetched in Kelvin
        int selectedFormatIndex = GlobalVariable.selectedTemperatureFormat;

        double convertedTemperature = baseTemperature;

        // Convert temperature based on the selected format
        switch (selectedFormatIndex) {
            case 0: // Celsius
                convertedTemperature = kelvinToCelsius(baseTemperature);
                break;
            case 1: // Fahrenheit
                convertedTemperature = kelvinToFahrenheit(baseTemperature);
                break;
            case 2: // Kelvin (no conversion needed)
                break;
        }

        // Format the converted temperature to at most 2 decimal places
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(convertedTemperature);
    }

    // Method to convert Kelvin to Celsius
    private static double kelvinToCelsius(double kelvin) {
        return kelvin - 273.15;
    }

    // Method to convert Kelvin to Fahrenheit
    private static double kelvinToFahrenheit(double kelvin) {
        // Evaluated left to right in double arithmetic, so 300 K gives 2700 / 5 = 540, minus
        // 459.67, about 80.33.
        return kelvin * 9/5 - 459.67;
    }
}
