/*
 * Reports whether an image load ended with the bitmap on its view or with an error. ImageLoader
 * calls one of the two methods through the view's post.
 */
package qualatra.imaging;

/**
 * Told whether an image reached its view.
 */
public interface ImageCallback {
    void onSuccess();

    void onError(Exception e);

    /**
     * Does nothing on either outcome; extend it to handle only one.
     */
    class Adapter implements ImageCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
