/*
 * Runs the app once as a device launch would and reports what it reaches on standard output
 * instead of asserting. It starts the backend, launches the manifest's launcher activity through
 * StartHost, and agrees to consent if the dialog shows. It then lets runUntil follow started
 * activities for up to 15 s toward TabActivity, prints each bottom tab and marks the selected one.
 * It draws the window into a PNG under native graphics mode, and if that drawing fails it only
 * prints why, so the run never fails on the screenshot.
 */
package com.evberex.karry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evberex.karry.activity.home.TabActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): `mvn -B -q test -Dtest=StartApp`. Starts the backend, launches the
 * launcher activity as Android would, ticks the consent and agrees, then prints what the home
 * screen shows and saves it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StartHost.startBackend();
        // Printed after the start, so the line shows the free port the backend took.
        System.out.println("backend: " + System.getProperty("karry.api.base"));
        StartHost host = new StartHost();
        System.out.println("launcher: " + host.launch().getClass().getName());
        // The dialog shows only on a first install; otherwise the launch goes on alone.
        if (StartHost.consentDialog() != null) {
            System.out.println("consent dialog: ticking the box, tapping Agree");
            StartHost.agree(true);
        }
        Activity home = host.runUntil(TabActivity.class, 15_000);
        System.out.println("home: " + home.getClass().getName());
        TabLayout bar = home.findViewById(R.id.tabBottomBar);
        // The bar may be missing if home never came up, and then no tabs are printed.
        for (int i = 0; bar != null && i < bar.getTabCount(); i++) {
            System.out.println("  tab " + i + ": " + bar.getTabAt(i).getText() + (i == bar.getSelectedTabPosition() ? "  <- current" : ""));
        }
        try {
            View root = home.getWindow().getDecorView();
            // The decor view's own laid-out size; a zero size or missing native graphics throws,
            // which the catch below turns into a printed line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        } catch (Throwable e) {
            System.out.println("no screenshot (native graphics unavailable): " + e);
        }
    }
}
