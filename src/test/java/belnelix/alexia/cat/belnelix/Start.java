/*
 * Seeds the scheme, host and a demo token before building the activity, because the activity reads
 * them when it is created. The student id goes in as the CHILD_ID extra. The main looper is then
 * pumped and the window laid out again several times, so that network results can arrive and
 * render before the screen is drawn to a bitmap under native graphics.
 */
package belnelix.alexia.cat.belnelix;

import static android.view.View.MeasureSpec.*;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): the wizard for -Dstudent against -Dserver, a screenshot and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlexiaSharedData sharedData = new AlexiaSharedData();
        sharedData.putString(context, AlexiaSharedData.KEY_URL_SCHEME, "http");
        sharedData.putString(context, AlexiaSharedData.KEY_URL, System.getProperty("server", "127.0.0.1:8080"));
        sharedData.putString(context, AlexiaSharedData.KEY_TOKEN, "demo-token");
        Intent intent = new Intent(context, NewInterviewActivity.class).putExtra("CHILD_ID", System.getProperty("student", "alumno-1"));
        Activity activity = Robolectric.buildActivity(NewInterviewActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Runs thirty rounds of a 100 ms sleep, a looper idle and a fixed 720x1280 layout. This
        // gives background requests about three seconds to post their results and for the views
        // they fill to be measured. The last layout sets the size that is drawn below.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            screen.measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(1280, EXACTLY));
            screen.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Writes to a path relative to the working directory, so a target folder must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/new-interview.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(screen);
    }

    /**
     * Walks the view tree depth first and skips any subtree whose root is not VISIBLE. It prints
     * the text of each TextView that is non-empty. The loop condition is false for views that are
     * not ViewGroups, which ends the recursion at leaves.
     */
    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
