/*
 * Image-loader callback for a cached theme preview. On a load error it deletes the cached file and
 * renders the preview again through the fragment, which writes a new file. Success needs no
 * action.
 */
package qualatra.theme;

import java.io.File;

import qualatra.imaging.ImageCallback;

class ImageLoadCallback extends ImageCallback.Adapter {
    final LayoutListener layoutListener;
    final File file;
    final int style;

    public ImageLoadCallback(LayoutListener layoutListener, File file, int style) {
                                this.layoutListener = layoutListener;
                                this.file = file;
                                this.style = style;
                            }

    @Override
    public void onError(Exception e) {
        // drop the broken cached image and render the preview again
        file.delete();
        LayoutListener layoutListener = this.layoutListener;
        // renderAndShow saves a fresh PNG to the same path, so a later layout can load it from the
        // cache.
        ThemeFragment.renderAndShow(layoutListener.fragment, layoutListener.imageView, style, file);
    }

    @Override
    public void onSuccess() {
    }
}
