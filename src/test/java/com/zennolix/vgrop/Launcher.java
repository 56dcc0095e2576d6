/*
 * Runs the app's launch screen under Robolectric with native graphics, so the saved PNG shows real
 * drawing at a fixed phone size.
 */
package com.zennolix.vgrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays a device's launcher. It looks up the manifest's MAIN/LAUNCHER activity, starts
 * it with the manifest's Application and writes a picture of the screen to target/launcher.png.
 * Not part of the plain test run: `mvn -B test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs work posted to the main looper during launch, such as delayed callbacks, so their
        // effects appear in the picture.
        shadowOf(activity.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifier, at density 2, makes the decor view about 720 by 1280
        // pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, as it does after a Maven build. PNG ignores the
        // quality value.
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
