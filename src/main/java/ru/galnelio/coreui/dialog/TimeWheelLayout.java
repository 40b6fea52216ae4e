/*
 * Lets the user pick a day, hour and minute inside a window from startValue to endValue.
 * setRangeAndDefault stores the window and a starting selection, fills the day wheel, then runs
 * updateHourWheel, which in turn runs updateMinuteWheel. Each of these works out the allowed range
 * for its column from the earlier columns and clamps the stored choice into it. When a wheel is
 * scrolled, d stores the new value, clears the later columns if resetWhenLinkage is set, and
 * reruns the chain from the next column. The wheel and label fields stay null until h looks them
 * up, so methods that touch views need h to have run.
 */
package ru.galnelio.coreui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

import unnamed.BidiTextFormatter;
import unnamed.CoreUiIds;
import unnamed.DigitFormatter;
import unnamed.RangeFormatter;
import unnamed.RenewalCallback;
import unnamed.ResourceIds;
import unnamed.StringRes;
import unnamed.TimeTarget;
import unnamed.WheelAction;
import unnamed.WheelFormatter;
import unnamed.WheelStyleable;
import unnamed.WheelTextFormatter;
import unnamed.ZoneWheelFormatter;

public class TimeWheelLayout extends BaseWheelLayout implements WheelAction.Owner {

    public final int hourStep = 1;
    public final int minuteStep = 1;
    public final int dayStep = 1;
    public TextView subtitleView;
    public DigitFormatter formatter = new BidiTextFormatter();
    public RenewalCallback dayTimeListener;
    public NumberWheelView hourWheel;
    public NumberWheelView minuteWheel;
    public NumberWheelView dayWheel;
    public TimeTarget defaultStartValue;
    public TimeTarget defaultEndValue;
    /**
     * Current choices, where null means not chosen yet; setRangeAndDefault and the update methods
     * then pick the lowest allowed value instead of clamping.
     */
    public Integer selectedHour;
    public Integer selectedMinute;
    public Integer selectedDay;
    /**
     * Ends of the window, each supplying hour, minute and day; both must be set before any update
     * method runs, because those methods read them without null checks.
     */
    public TimeTarget startValue;
    public TimeTarget endValue;
    public TextView hourLabel;
    public TextView minuteLabel;
    public TextView dayLabel;
    /**
     * When true, picking a day clears the hour and minute, and picking an hour clears the minute,
     * so later columns restart at their lowest allowed value; when false they keep their value,
     * clamped to the new range.
     */
    public boolean resetWhenLinkage = true;
    public RangeFormatter subtitleBuilder = null;
    /** The latest and earliest day and time the picker's screen allows; kept for that screen. */
    public TimeTarget maxSelectingDayAndTimeEntity;
    public TimeTarget minSelectingDayAndTimeEntity;

    public TimeWheelLayout(Activity activity) {
        super(activity);
    }

    @Override
    public final void a(WheelView wheelView, int status) {
        int wheelId = wheelView.getId();
        if (wheelId == CoreUiIds.wheel_picker_time_hour_wheel) {
            minuteWheel.setEnabled(status == 0 );
            dayWheel.setEnabled(status == 0);
        } else if (wheelId == CoreUiIds.wheel_picker_time_minute_wheel) {
            hourWheel.setEnabled(status == 0 );
            dayWheel.setEnabled(status == 0);
        } else if (wheelId == CoreUiIds.wheel_picker_day_wheel) {
            hourWheel.setEnabled(status == 0 );
            minuteWheel.setEnabled(status == 0);
        }
    }

    @Override
    public final void d(WheelView wheelView, int position) {
        int wheelId = wheelView.getId();
        if (wheelId == CoreUiIds.wheel_picker_day_wheel) {
            Integer day = dayWheel.j(position);
            selectedDay = day;
            // Example with resetWhenLinkage off and a window from day 1 22:40 to day 2 03:10:
            // going from day 1 23:50 to day 2 clamps the hour to 3, then the minute to 10.
            if (resetWhenLinkage) {
                selectedHour = null;
                selectedMinute = null;
            }
            updateHourWheel();
            if (dayTimeListener != null) {
                // Posted rather than run here, so the action runs after this method returns, once
                // the selected fields hold their new values.
                dayWheel.post(new WheelAction(this, 1));
            }
        } else if (wheelId == CoreUiIds.wheel_picker_time_hour_wheel) {
            Integer hour = hourWheel.j(position);
            selectedHour = hour;
            if (resetWhenLinkage) {
                selectedMinute = null;
            }
            // Only the minute column depends on the hour, so the day and hour wheels are left
            // untouched.
            updateMinuteWheel(hour);
            if (dayTimeListener != null) {
                dayWheel.post(new WheelAction(this, 1));
            }
        } else if (wheelId == CoreUiIds.wheel_picker_time_minute_wheel) {
            selectedMinute = minuteWheel.j(position);
            if (dayTimeListener != null) {
                dayWheel.post(new WheelAction(this, 1));
            }
        }
    }

    @Override
    public final void g(Context context, AttributeSet attributeSet) {
        // Uses the label views that h looks up, so h must have run first; the day column gets an
        // empty label.
        TypedArray a = context.obtainStyledAttributes(attributeSet, WheelStyleable.TimeWheelLayout);
        String hourLabel = context.getString(StringRes.payment_parking_hour_unit);
        String minuteLabel = context.getString(StringRes.payment_parking_minute_unit);
        a.recycle();
        this.hourLabel.setText(hourLabel);
        this.minuteLabel.setText(minuteLabel);
        dayLabel.setText("");
    }

    @Override
    public final void h(Context context) {
        // Looks up by id every wheel and label the other methods use; an id missing from the
        // inflated layout leaves its field null.
        hourWheel = findViewById(CoreUiIds.wheel_picker_time_hour_wheel);
        minuteWheel = findViewById(CoreUiIds.wheel_picker_time_minute_wheel);
        dayWheel = findViewById(CoreUiIds.wheel_picker_day_wheel);
        hourLabel = findViewById(CoreUiIds.wheel_picker_time_hour_label);
        minuteLabel = findViewById(CoreUiIds.wheel_picker_time_minute_label);
        dayLabel = findViewById(CoreUiIds.wheel_picker_day_label);
        subtitleView = findViewById(CoreUiIds.wheel_subtitle);
    }

    @Override
    public final List j() {
        return Arrays.asList(
                dayWheel, hourWheel, minuteWheel
        );
    }

    @Override
    public final int i() {
        return ResourceIds.wheel_picker_day_and_time;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The subtitle action, code 0, is posted only when a subtitle builder is set, so it runs
        // after the visibility change has finished.
        if (subtitleBuilder != null) {
            subtitleView.post(new WheelAction(this, 0));
        }
    }

    @Override
    public final Integer currentHour() {
        // currentHour and currentMinute return the stored choices, which may be null, whereas
        // getSelectedHour and getSelectedMinute read the wheels' current items.
        return selectedHour;
    }

    @Override
    public final Integer currentMinute() {
        return selectedMinute;
    }

    @Override
    public final TextView subtitleTextView() {
        return subtitleView;
    }

    @Override
    public final RangeFormatter rangeFormatter() {
        return subtitleBuilder;
    }

    @Override
    public final RenewalCallback durationListener() {
        return dayTimeListener;
    }

    public final TextView getSubtitleView() {
                return subtitleView;
            }

    public void setDayAndTimeFormatter(DigitFormatter formatter) {
        this.formatter = formatter;
        // A null formatter is stored, but the wheels keep the formatters they already had.
        if (formatter == null) {
            return;
        }
        hourWheel.setFormatter(new ZoneWheelFormatter(this, formatter));
        minuteWheel.setFormatter(new WheelTextFormatter(this, formatter));
        dayWheel.setFormatter(new WheelFormatter(this, formatter));
    }

    public void setOnDayAndTimeSelectedListener(RenewalCallback dayTimeListener) {
                this.dayTimeListener = dayTimeListener;
            }

    public final TextView getHourLabelView() {
                return hourLabel;
            }

    @Deprecated
    public final TextView getMeridiemLabelView() {
                // Always throws UnsupportedOperationException.
                throw new UnsupportedOperationException("Use getMeridiemWheelView instead");
            }

    public final TextView getMinuteLabelView() {
                return minuteLabel;
            }

    public final TextView getSecondLabelView() {
                return dayLabel;
            }

    /** The first of the columns that the time modes show or hide: hours (the second is the day). */
    public final NumberWheelView getFirstWheelView() {
                return hourWheel;
            }

    public final TextView getFirstLabelView() {
                return hourLabel;
            }

    /** The third of those columns: minutes. */
    public final NumberWheelView getThirdWheelView() {
                return minuteWheel;
            }

    public final TextView getThirdLabelView() {
                return minuteLabel;
            }

    public final NumberWheelView getHourWheelView() {
                return hourWheel;
            }

    public final NumberWheelView getMinuteWheelView() {
                return minuteWheel;
            }


    public final NumberWheelView getSecondWheelView() {
                return dayWheel;
            }

    public final int getSelectedHour() {
                return hourWheel.getCurrentItem();
            }

    public final int getSelectedMinute() {
                return minuteWheel.getCurrentItem();
            }

    public final int getSelectedDay() {
        return dayWheel.getCurrentItem();
        }

    public final TimeTarget getStartValue() {
                return startValue;
            }

    public final TimeTarget getEndValue() {
                return endValue;
            }

    public void setDefaultValue(TimeTarget defaultValue) {
        // Keeps the current window and changes only the starting selection; setRangeAndDefault
        // must have run before, since a null startValue makes this throw NullPointerException.
        setRangeAndDefault(startValue, endValue, defaultValue);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
                this.resetWhenLinkage = resetWhenLinkage;
            }

    public void setSubtitleBuilder(RangeFormatter subtitleBuilder) {
                this.subtitleBuilder = subtitleBuilder;
            }

    public final void updateHourWheel() {
        // Min and max are taken so the range works whichever end is larger on a single day. Across
        // days, the start day runs from the start hour to 23 and the end day from 0 to the end hour.
        int minHour = Math.min(startValue.hour, endValue.hour);
        int maxHour = Math.max(startValue.hour, endValue.hour);
        // Example with a window from day 1 22:40 to day 2 03:10: with day 1 selected the hours run
        // 22 to 23, with day 2 they run 0 to 3, and a stored hour of 10 on day 1 becomes 22.
        if (startValue.day != endValue.day) {
            minHour = selectedDay == startValue.day ? startValue.hour : 0;
            maxHour = selectedDay == endValue.day ? endValue.hour : 23;
        }
        // With no choice yet, the lowest allowed hour is taken; otherwise the stored hour is
        // clamped into range.
        if (selectedHour == null) {
            selectedHour = minHour;
        } else {
            selectedHour = Math.max(selectedHour, minHour);
            selectedHour = Math.min(selectedHour, maxHour);
        }
        hourWheel.p(minHour, maxHour, hourStep);
        hourWheel.setDefaultValue(selectedHour);
        // The minute range depends on the clamped hour, so it is redone every time.
        updateMinuteWheel(selectedHour);
    }

    public final void updateMinuteWheel(int hour) {
        int minMinute;
        int maxMinute;
        // An hour lies on a window edge only when it equals that edge's hour and, across days, the
        // selected day is that edge's day.
        boolean sameDay = startValue.day == endValue.day;
        boolean atStart = hour == startValue.hour && (sameDay || selectedDay == startValue.day);
        boolean atEnd = hour == endValue.hour && (sameDay || selectedDay == endValue.day);
        // Example with a one-day window 09:30 to 17:15: hour 9 allows minutes 30 to 59, hour 17
        // allows 0 to 15, and other hours allow 0 to 59; a window 09:30 to 09:45 hits both edges
        // and gives 30 to 45.
        if (atStart && atEnd) {
            minMinute = startValue.minute;
            maxMinute = endValue.minute;
        } else if (atStart) {
            minMinute = startValue.minute;
            maxMinute = 59;
        } else if (atEnd) {
            minMinute = 0;
            maxMinute = endValue.minute;
        } else {
            minMinute = 0;
            maxMinute = 59;
        }
        // Same rule as for hours: an unset minute takes the lowest allowed value, and a stored
        // minute is clamped.
        if (selectedMinute == null) {
            selectedMinute = minMinute;
        } else {
            selectedMinute = Math.max(selectedMinute, minMinute);
            selectedMinute = Math.min(selectedMinute, maxMinute);
        }
        minuteWheel.p(minMinute, maxMinute, minuteStep);
        minuteWheel.setDefaultValue(selectedMinute);
    } 

    public final void setRangeAndDefault(TimeTarget startValue, TimeTarget endValue, TimeTarget defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        // A null default clears all three choices, so the selection starts at the earliest allowed
        // moment: the start day, then the lowest hour and minute allowed for it.
        if (defaultValue != null) {
            selectedHour = defaultValue.hour;
            selectedMinute = defaultValue.minute;
            selectedDay = defaultValue.day;
        } else {
            selectedHour = null;
            selectedMinute = null;
            selectedDay = null;
        }
        // The day wheel covers startValue.day to endValue.day; a given default day is used as it
        // is, while its hour and minute get clamped by the update methods.
        int minDay = this.startValue.day;
        int maxDay = this.endValue.day;
        if (selectedDay == null) {
            selectedDay = minDay;
        }
        dayWheel.p(minDay, maxDay, dayStep);
        dayWheel.setDefaultValue(selectedDay);
        updateHourWheel();
    }

}
