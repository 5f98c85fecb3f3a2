/*
 * Pairs a presenter, which is driven by lifecycle calls and asked to load or save, with a view.
 * The view receives its presenter through attachPresenter and hears back through onLoaded, onSaved
 * or onError. The outer class's own methods only return null.
 */
package qualatra.database;

import java.io.FileInputStream;
import java.io.NotActiveException;

public class DatabaseContract {
  public interface Presenter {
    public void onPause();

    public void onResume();

    public void save();

    public void startLoad();

    public void onDestroy();

    public void load();

    public void onStart();

    public void saveIfReady();
  }

  public interface DatabaseView {
    public void onError(Exception exception0);

    public void onLoaded();

    public void attachPresenter(Presenter databasePresenter0);

    public void onSaved();
  }

  private String encodedA = "X19fVHhZaXBVRGFiQ0E=";
  private String encodedB = "X19fR2tTaXRMQ3A=";

  private NotActiveException createError() {
    return null;
  }

  public FileInputStream openStream() {
    return null;
  }
}
