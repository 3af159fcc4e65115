/*
 * Activity that lets the user pick a new date and time and apply it as the system clock. Both
 * labels start at the current time, and the pickers write their results into the selected fields
 * through the listener callbacks and refresh the labels. On confirmation the selections are
 * assembled into a Calendar. A target earlier than now on a connected device goes through
 * TimeSyncUtil.syncNetworkTime; any other target is passed to CSDKManager.setSysTime. Either way
 * MainActivity is started with a flag marking the manual change, and this activity finishes.
 */
package com.galvator.bohascreen;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    CSDKManager csdkManager;
    LinearLayout dateLinearLayout, timeLinearLayout;
    Button buttonUpdate;

    /**
     * The current fields are only used to seed the selected fields; the selected fields are what
     * the confirm handler turns into the new clock value.
     */
    private int currentYear, currentMonth, currentDay, currentHour, currentMinute,
            selectedYear, selectedMonth, selectedDayOfMonth, selectedHourOfDay, selectedMinute;
    private TextView adjDate, adjTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datetime);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        csdkManager = new CSDKManager(this);
        csdkManager.enableAutoRotation(false);
        dateLinearLayout = findViewById(R.id.dateLinearLayout);
        timeLinearLayout = findViewById(R.id.timeLinearLayout);
        buttonUpdate = findViewById(R.id.buttonUpdate);
        csdkManager.hideBackSoftKey(false);
        csdkManager.hideHomeSoftKey(false);

        // Seeding the selections from now means confirming without opening either picker applies
        // the current date and minute, with seconds zeroed.
        captureCurrentDateTime();
        selectedYear = currentYear;
        selectedMonth = currentMonth;
        selectedDayOfMonth = currentDay;
        selectedHourOfDay = currentHour;
        selectedMinute = currentMinute;

        adjDate = findViewById(R.id.adjDate);
        adjTime = findViewById(R.id.adjTime);

        // The labels use their own fresh Calendar, so they can show a minute later than the seeded
        // selections if the clock rolls over between the two reads.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String formattedDate = sdfDate.format(c.getTime());
        adjDate.setText(formattedDate);

        // hh with a gives 12-hour text, e.g. 14:05 shows as "02:05 PM"; Locale.US keeps the AM/PM
        // marker in English.
        SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm a", Locale.US);
        String formattedTime = sdfTime.format(c.getTime());
        adjTime.setText(formattedTime);

        dateLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
        timeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }
        });
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clock is changed only from the positive button of this dialog; the negative
                // button and cancelling leave it untouched.
                new AlertDialog.Builder(DateTime.this)
                        .setTitle("Confirm Date/Time Change")
                        .setMessage("Are you sure you want to change the system time? This may affect your labels.")
                        // "Yes" applies the selected date/time
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Construct the target Calendar object from selections
                                Calendar targetCal = Calendar.getInstance();
                                // Every field from year down to millisecond is overwritten, so
                                // only the default time zone is carried over from getInstance.
                                targetCal.set(Calendar.YEAR, selectedYear);
                                targetCal.set(Calendar.MONTH, selectedMonth);
                                targetCal.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth);
                                targetCal.set(Calendar.HOUR_OF_DAY, selectedHourOfDay);
                                targetCal.set(Calendar.MINUTE, selectedMinute);
                                targetCal.set(Calendar.SECOND, 0);
                                targetCal.set(Calendar.MILLISECOND, 0);

                                // If the date is in the past AND online, use Network Sync
                                if (targetCal.before(Calendar.getInstance()) && isDeviceOnline()) {
                                    android.widget.Toast.makeText(DateTime.this, "Device online: syncing to network time.", android.widget.Toast.LENGTH_SHORT).show();
                                    TimeSyncUtil.syncNetworkTime(DateTime.this);
                                } else {
                                    // Otherwise, set the system time through CSDK
                                    csdkManager.setSysTime(targetCal.getTimeInMillis());
                                }

                                // The extra lets MainActivity tell this return apart from a normal
                                // start; finish removes this screen from the back stack.
                                Intent intent = new Intent(DateTime.this, MainActivity.class);
                                intent.putExtra("dateTimeSetManual", true);
                                startActivity(intent);
                                finish();
                            }
                        })
                        // "No" just closes the box
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        });
    }
    /**
     * Counts any connected active network as online, without checking whether the internet is
     * reachable.
     */
    private boolean isDeviceOnline() {
        android.net.ConnectivityManager connectivityManager =
                (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Perform a null check to be safe
        if (connectivityManager != null) {
            android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }

        return false;
    }
    /**
     * The dialog always opens on today's date, not on an earlier selection.
     */
    void showDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month, day);

        // Prevent back-dating unless explicitly allowed
        if (!getIntent().getBooleanExtra("allowBackDate", false)) {
            // Setting the minimum one second before now keeps today selectable while blocking
            // earlier days; callers opt out by passing allowBackDate as true.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

        datePickerDialog.show();
    }

    void showTimePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // The picker follows the device's 24-hour setting, while the time label is always shown in
        // 12-hour form.
        boolean is24HourFormat = DateFormat.is24HourFormat(this);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,
                this, hour, minute, is24HourFormat);

        timePickerDialog.show();
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // selectedMonth is 0-indexed in Java Calendar
        selectedYear = year;
        selectedMonth = month;
        selectedDayOfMonth = dayOfMonth;

        Calendar tempCal = Calendar.getInstance();
        // month is 0-based as Calendar expects, e.g. 0 for January, which formats as 01 in the
        // label; seconds in tempCal stay at the current value but are not shown.
        tempCal.set(selectedYear, selectedMonth, selectedDayOfMonth, selectedHourOfDay, selectedMinute);

        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        adjDate.setText(sdfDate.format(tempCal.getTime()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        selectedHourOfDay = hourOfDay;
        selectedMinute = minute;

        Calendar tempCal = Calendar.getInstance();
        // Only the time part of tempCal is formatted, so the date fields here just need to be
        // valid.
        tempCal.set(selectedYear, selectedMonth, selectedDayOfMonth, selectedHourOfDay, selectedMinute);

        SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm a", Locale.US);
        adjTime.setText(sdfTime.format(tempCal.getTime()));
    }

    private void captureCurrentDateTime() {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
        currentHour = cal.get(Calendar.HOUR_OF_DAY);
        currentMinute = cal.get(Calendar.MINUTE);
    }
}
