/*
 * Android UI helpers: a modal list popup anchored to a view, a short snackbar attached to the
 * activity's content, the window width without system bar insets, and a date picker that cannot be
 * cancelled. getScreenWidth casts its context to Activity, and showSnackbar takes a
 * FragmentActivity, so both need an activity rather than an application context.
 */
package com.velderix.anydating.shared.extensions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.velderix.anydating.R;
import com.velderix.anydating.presentation.ui.zodiac.ZodiacAdapter;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextExtensions {

    /**
     * Items come from zodiacModels through ZodiacAdapter, and the adapter receives a
     * PopupItemClickListener built from this window and onItemSelected. The window is returned
     * without being shown, so the caller decides when to call show().
     */
    public static ListPopupWindow createCommonListPopupWindow(Context context, View popupAnchorView, List zodiacModels,
                                                              Function1<? super String, Unit> onItemSelected) {
        ListPopupWindow window = new ListPopupWindow(context);
        window.setWidth(ListPopupWindow.WRAP_CONTENT);
        window.setHeight(ListPopupWindow.WRAP_CONTENT);
        window.setModal(true);
        window.setAnchorView(popupAnchorView);
        window.setAdapter(new ZodiacAdapter(context, zodiacModels,
                new PopupItemClickListener(window, onItemSelected)));
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_corner_white_lilac_4));
        return window;
    }

    public static void showSnackbar(FragmentActivity $this$showSnackbar, String message)
    {
        // A null or finishing activity gets no snackbar and no error.
        if (($this$showSnackbar != null) && !$this$showSnackbar.isFinishing()) {
            View view = $this$showSnackbar.findViewById(android.R.id.content);
            // Walk up to a CoordinatorLayout, falling back to the content frame
            ViewGroup parent = null;
            // The walk starts at the content view itself, and either a CoordinatorLayout or a
            // FrameLayout with the content id ends it, so in the usual case it stops at the first
            // step. Other FrameLayouts are kept as a fallback while it climbs through parents that
            // are Views.
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    parent = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parent = (ViewGroup) view;
                        break;
                    }
                    parent = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    view = viewParent instanceof View ? (View) viewParent : null;
                }
                if (view == null) {
                    break;
                }
            }
            // parent is still null only when no CoordinatorLayout or FrameLayout was met, for
            // example when findViewById returns null.
            if (parent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parent.getContext();
            // short duration
            Snackbar snackBar = Snackbar.make(context, parent, message, Snackbar.LENGTH_SHORT);

            // Queue the snackbar with the snackbar manager
            snackBar.show();
        }
    }


    public static final int getScreenWidth(android.content.Context $this$getScreenWidth) {
        // On API 30 and above, the width is the window bounds minus the left and right system bar
        // insets, counted even while the bars are hidden: bounds of 2400 with a 126-pixel right
        // inset give 2274. Older versions return the display's widthPixels with no inset
        // subtracted.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = ((Activity) $this$getScreenWidth).getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return (windowMetrics.getBounds().width() - insets.left) - insets.right;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) $this$getScreenWidth).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    public static void showDatePickerDialog(android.content.Context $this$showDatePickerDialog, Calendar calendar,
                                            Long maxDate,
                                            Function1<? super Calendar, Unit> function) {
        // A null calendar opens the picker at the current date.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        Configuration configuration = $this$showDatePickerDialog.getResources().getConfiguration();
        configuration.setLayoutDirection(configuration.locale);

        $this$showDatePickerDialog.createConfigurationContext(configuration);

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the values pass through
        // unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog($this$showDatePickerDialog, R.style.my_dialog_theme,

                new DateSetListener(function), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // maxDate is in epoch milliseconds; a null maxDate sets no maximum here.
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }


        // Both buttons are given this code's listeners, and setCancelable(false) stops back
        // presses and outside touches from dismissing the dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                $this$showDatePickerDialog.getString(R.string.ok),
                new DatePickerOkListener(datePickerDialog, function));
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                $this$showDatePickerDialog.getString(R.string.cancel),
                new DatePickerCancelListener());
        datePickerDialog.setCancelable(false);
        datePickerDialog.show();
    }

}
