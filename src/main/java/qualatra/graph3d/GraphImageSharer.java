/*
 * Draws the 3D graph view onto an off-screen bitmap the same size as the view, writes that bitmap
 * to a PNG in the app cache, and opens a share for the file. The file is shared only when saving
 * succeeds.
 */
package qualatra.graph3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.fragment.app.FragmentActivity;

import qualatra.imaging.BitmapSaver;
import kotlin.jvm.internal.Intrinsics;
import qualatra.render.CanvasPainter;
import qualatra.util2.ShareHelper2;

import java.io.File;

import ncalcfx.graphing.view.Graph3DView;

/** Renders the 3D graph into a bitmap and shares it as an image. */
public final class GraphImageSharer {
    public static final GraphImageSharer INSTANCE = new GraphImageSharer();

    public static void shareGraph(Graph3DView graph3dView, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(graph3dView, "graph3dView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A zero width or height, such as a view not yet laid out, makes Bitmap.createBitmap
        // throw, so call this after layout.
        Bitmap bitmap = Bitmap.createBitmap(graph3dView.getWidth(), graph3dView.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        graph3dView.render(new CanvasPainter(canvas));
        // The file name is fixed, so each share overwrites the previous image.
        File file = new File(activity.getCacheDir(), "graph3d.png");
        boolean z = BitmapSaver.save(file, bitmap);
        // The bitmap is freed right after saving, because sharing reads the file, not the bitmap.
        bitmap.recycle();
        // share only when the image file was written
        if (z) {
            ShareHelper2.share(activity, file);
        }
    }
}
