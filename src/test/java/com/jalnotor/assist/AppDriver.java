package com.jalnotor.assist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import rx.Observable;

/**
 * Plays the part of Android's activity manager for the app under Robolectric: starts the activities the app
 * starts, keeps them in a back stack with their lifecycle, closes the ones that finish, brings an activity
 * back for FLAG_ACTIVITY_CLEAR_TOP, hands a FLAG_ACTIVITY_SINGLE_TOP intent to the activity on top (onNewIntent),
 * and runs the main looper (and its clock) while waiting.
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity launch(Class<? extends Activity> activityClass) {
        open(new Intent(RuntimeEnvironment.getApplication(), activityClass));
        follow();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app until the condition holds; false when the time is up first. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    public boolean waitForTop(Class<? extends Activity> activityClass, long timeoutMillis) throws InterruptedException {
        return waitFor(() -> top() != null && top().getClass() == activityClass, timeoutMillis);
    }

    /** Types the account and password into the login screen on top and presses its button. */
    public void logIn(String user, String password) {
        Activity login = top();
        ((EditText) login.findViewById(R.id.name_et)).setText(user);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        login.findViewById(R.id.login_tv).performClick();
    }

    /** Waits for the list screen, then for its first item, and taps it. */
    public boolean pickFirst(Class<? extends Activity> listActivity) throws InterruptedException {
        if (!waitForTop(listActivity, 5000)) {
            return false;
        }
        RecyclerView list = find(RecyclerView.class);
        if (!waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5000)) {
            return false;
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return true;
    }

    /** Presses back on the top activity. */
    public void back() {
        top().onBackPressed();
        follow();
    }

    /** Closes every activity, top first. */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            c.pause().stop().destroy();
        }
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            stack.remove(i);
            if (i == stack.size()) {
                c.pause();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                c.stop();
            }
            c.destroy();
            follow();
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> activityClass;
        try {
            activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top() != null && top().getClass() == activityClass) {
            stack.get(stack.size() - 1).pause().newIntent(intent).resume();
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != activityClass) {
                    continue;
                }
                ActivityController<? extends Activity> target = stack.get(i);
                if (i == stack.size() - 1) {
                    target.pause().newIntent(intent).resume();
                    return;
                }
                while (stack.size() > i + 1) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.get().finish();
                    if (stack.size() == i + 1) {
                        c.pause().stop();
                    }
                    c.destroy();
                }
                target.newIntent(intent).restart().resume();
                return;
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        stack.add(Robolectric.buildActivity(activityClass, intent).setup());
        if (previous != null) {
            previous.stop();
        }
    }

    /** Calls the backend as the app does and returns its data; the call must succeed. */
    public <T> T call(Observable<HttpResult<T>> request) throws InterruptedException {
        Object[] result = new Object[2];
        request.subscribe(new HttpResultSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                result[1] = "ok";
            }

            @Override
            public void _onError(String message) {
                result[1] = message;
            }
        });
        assertTrue(waitFor(() -> result[1] != null, 5000));
        assertEquals("ok", result[1]);
        @SuppressWarnings("unchecked") T data = (T) result[0];
        return data;
    }

    /** The shown text view with this text: in the dialog showing over the top activity, else in the activity. */
    public TextView findText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView found = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : findText(top().getWindow().getDecorView(), text);
    }

    /** Taps the shown text view with this text (see findText(String)). */
    public void clickText(String text) throws InterruptedException {
        TextView view = findText(text);
        assertNotNull(text, view);
        view.performClick();
        waitFor(() -> true, 0);
    }

    /** The first shown text view under the view with this text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the user sees (on screen): the top activity's window, then a dialog shown over it. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collectTexts(top().getWindow().getDecorView(), texts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The first view under the top activity's window that is of the given type. */
    public <V extends View> V find(Class<V> type) {
        return find(top().getWindow().getDecorView(), type);
    }

    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the scanner stand-in's camera sees next: a 1-D barcode of the code. */
    public static void showToCamera(String code) throws IOException {
        BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(400, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty(QRCodeView.FRAME_SETTING, file.getPath());
    }
}
