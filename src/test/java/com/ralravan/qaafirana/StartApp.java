/*
 * A runnable smoke check. It launches the app the same way the other tests do, then prints the
 * start screen's class name and each visible text, walking the view tree depth first.
 */
package com.ralravan.qaafirana;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** Starts the app from its launcher, waits out the splash and prints the screen it reaches. */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity screen = launch();
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    static void texts(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons print their text and are not searched further.
        if (view instanceof TextView) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
