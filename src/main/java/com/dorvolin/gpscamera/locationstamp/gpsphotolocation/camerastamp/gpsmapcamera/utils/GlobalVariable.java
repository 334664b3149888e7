/*
 * Process-wide mutable state shared through public static fields. It holds the current coordinates
 * and address parts, the user's chosen formats and map type, the weather readings and the database
 * handle. The selected* integers are indexes into the matching lists, and getWeatherIcon maps the
 * current weather string to a drawable.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.R;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.AppDatabase;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database.ImageDataModel;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model.ImageDataGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalVariable {

    public static boolean temperatureFetched = false;
    /**
     * Fixed-size lists from Arrays.asList: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<Integer> mapTypes = Arrays.asList(1, 2, 3, 4);
    public static List<String> dateFormats = Arrays.asList("dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd");
    public static List<String> timeFormats = Arrays.asList("hh:mm a", "HH:mm:ss");
    public static List<String> locatedImages = new ArrayList<>();


    public static List<List<ImageDataModel>> locationWiseImages = new ArrayList<>();

    public static List<ImageDataGroup> locationWiseImagesGroup = new ArrayList<>();
    /**
     * Latitude and longitude stay 0.0 until a location or saved preference is loaded into them.
     * InsertImageTask stores whatever they hold at that moment.
     */
    public static double latitude;

    public static double longitude;


    public static double baseTemperature = 0.0;

    public static String city = null;
    public static String state;
    public static String country;
    public static String address;
    public static String postalCode;
    public static int selectedTemplate;
    public static byte[] imageData = null;
    public static int selectedMapType =1;
    /**
     * selectedDateFormat, selectedTimeFormat and selectedTemperatureFormat index dateFormats,
     * timeFormats and temperatureFormat. Their defaults of 0 therefore pick "dd/MM/yyyy", "hh:mm
     * a" and °C.
     */
    public static int selectedDateFormat = 0;
    public static int selectedTimeFormat = 0;
    public static int selectedTemperatureFormat = 0;
    /**
     * Null until assigned, and the image-saving task in FileUtils dereferences it.
     */
    public static AppDatabase appDatabase = null;
    public static List<String> temperatureFormat = Arrays.asList("°C", "°F", "K");
    public static boolean isFetched = false;

    public static String date  = "0;";
    public static String time  = "0";
    public static String weather  = "Clear";
    public static String temperture  = "0";
    public static int editingSelectedTemplate = 0;

    /**
     * The weather service; each request adds the latitude and longitude of the moment it is sent.
     */
    public static String api = "https://api.openweathermap.org/data/2.5/weather?appid=YOUR_OPENWEATHERMAP_API_KEY";


    /**
     * Matching is exact and case-sensitive, so "rain" or an unlisted value such as "Squall " (with
     * a trailing space) falls to the sunny default. A null weather throws NullPointerException
     * from the string switch.
     */
    public  static int getWeatherIcon() {
        switch (weather) {
            case "Thunderstorm":
                return R.drawable.cloud_thunder;
            case "Drizzle":
                return R.drawable.drizzle;
            case "Rain":
                return R.drawable.cloud_rainy;
            case "Snow":
                return R.drawable.cloud_snow;
            case "Clear":
                return R.drawable.sunny;
            case "Clouds":
                return R.drawable.cloudy;
            case "Mist":
                return R.drawable.mist;
            case "Smoke":
                return R.drawable.smoke;
            case "Haze":
                return R.drawable.haze;
            case "Dust":
                return R.drawable.dust;
            case "Fog":
                return R.drawable.fog;
            case "Sand":
                return R.drawable.sand;
            case "Ash":
                return R.drawable.ash;
            case "Squall":
                return R.drawable.squall;
            case "Tornado":
                return R.drawable.tornado;
            default:
                return R.drawable.sunny; // Handle unknown weather types or default icon
        }
    }}
