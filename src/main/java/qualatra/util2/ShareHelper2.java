/*
 * Shares a file by turning it into a content URI from the app's FileProvider and sending it to the
 * share sheet. share and shareFile pick the type from the file name, and shareImage always sends
 * PNG.
 */
package qualatra.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares files through the system share sheet, handing them on through the app's file provider
 * (authority: the package name + ".fileprovider").
 */
public final class ShareHelper2 {
    private ShareHelper2() {
    }

    private static void send(Context context, File file, String mimeType) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is set up to serve.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI, which it could not open without this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static String mimeType(File file) {
        return file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".png") ? "image/png" : "*/*";
    }

    public static void share(Context context, File file) {
        send(context, file, mimeType(file));
    }

    public static void shareImage(Context context, File file) {
        // Always sends image/png, whatever the file name.
        send(context, file, "image/png");
    }

    public static void shareFile(Context context, File file) {
        send(context, file, mimeType(file));
    }
}
