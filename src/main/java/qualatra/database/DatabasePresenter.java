/*
 * Connects a DatabaseView to a SerialDatabase rooted in the context's files directory. startLoad
 * loads on a background thread and sets the ready flag only after load returns. saveIfReady starts
 * a background save only once that flag is set, so it does nothing until the first load has been
 * attempted. load and save report to the view when one is attached, and pass any exception to
 * onError. The lifecycle methods do nothing.
 */
package qualatra.database;

import android.content.Context;

import qualatra.util2.ThreadUtils;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class DatabasePresenter implements DatabaseContract.Presenter {
  private final DatabaseContract.DatabaseView view;
  private final static String TAG = "DatabasePresenter";
  private final SerialDatabase store;
  private AtomicBoolean ready;
  public RoundingMode roundingMode;
  public ByteBuffer buffer;
  public DatabasePresenter(Context context, DatabaseContract.DatabaseView view) {
    ready = new AtomicBoolean(false);
    this.encodedF = "X19fTkxPYmM=";
    this.encodedG = "X19fT1dSckhDQQ==";
    this.view = view;
    // The view is attached in the constructor, so it holds this presenter before any load or save
    // can start.
    store = new SerialDatabase(context);
    if (view != null) {
      view.attachPresenter(this);
    }
  }

  /**
   * load catches its own exceptions, so ready becomes true even when loading failed and the view
   * was sent onError.
   */
  private void loadAndMarkLoaded() {
    load();
    ready.set(true);
  }

  private void saveNow() {
    save();
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void startLoad() {
    ThreadUtils.executeInBackground(() -> this.loadAndMarkLoaded());
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void onStart() {
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void save() {
    try {
      store.saveAll();
      if (view != null) view.onSaved();
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) view.onError(e);
    }
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void load() {
    try {
      store.loadAll();
      if (view != null) view.onLoaded();
    } catch (Exception e) {
      if (view != null) view.onError(e);
    }
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void saveIfReady() {
    if (ready.get()) {
      ThreadUtils.executeInBackground(() -> this.saveNow());
    }
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void onDestroy() {
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void onPause() {
  }

  @Override
  // qualatra.database.DatabaseContract$Presenter
  public void onResume() {
  }
  public IllegalMonitorStateException createMonitorError() {
    return null;
  }
  private String encodedF;
  protected String encodedG;

  public ProcessBuilder createProcess() {
    return null;
  }

}
