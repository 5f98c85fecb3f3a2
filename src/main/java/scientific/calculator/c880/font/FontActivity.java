/*
 * Lets the user pick a font from a list. The choice is saved to prefs, a result code is set and
 * the activity closes, after a fullscreen ad when one is loaded and shown. onCreate validates the
 * launch, builds the list with this activity as listener, and resets the ad cooldown before
 * checking it.
 */
package scientific.calculator.c880.font;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.ActivityHost;
import qualatra.util2.Logger2;
import qualatra.callbacks.FullscreenCallback;
import qualatra.fonts2.FontAdapter;
import qualatra.fonts2.FontAdapter.FontSelectionListener;
import qualatra.ads.AdCooldown;
import qualatra.launch.LaunchValidator;
import qualatra.encoding.ByteString;

import scientific.calculator.app.R;

public class FontActivity extends ActivityHost implements FontSelectionListener {
  public static final ByteString encodedValue = new ByteString(new byte[] {70, 120, 99, 73, 71, 103, 111, 97, 65, 67, 65, 89, 68, 81, 69, 108, 80, 103, 99, 104, 66, 122, 69, 85, 70, 105, 81, 98, 76, 119, 107, 107, 71, 81, 85, 113, 71, 67, 73, 80, 80, 104, 73, 80, 73, 68, 107, 71, 76, 106, 81, 118, 76, 120, 81, 107, 74, 81, 61, 61, 10});

  @Override
  public void onFontChosen(String fontPath) {
    // The result code is set first, so the caller gets it whether the activity finishes now or
    // after the ad closes.
    setResult(31201);
    this.prefs.setFontName(fontPath);
    if (getFullscreenAds().isLoaded(this)) {
      // If the ad is shown, finishing waits for onClosed. If no ad is loaded or showing fails, the
      // activity finishes at once.
      if (getFullscreenAds().showFullscreen(this, new FullscreenCallback() {
        @Override
        public void onClosed() {
          FontActivity.this.finish();
        }
      })) {
        return;
      }
    }
    finish();
  }

  @Override
  public String getScreenName() {
    return "calculator_font";
  }

  public final void setupFontList() {
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    FontAdapter adapter = new FontAdapter(this);
    adapter.setListener(this);
    adapter.setHasStableIds(false);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onPreviewClosed() {
    // Closing the preview goes straight to base back handling.
    super.handleBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyWindowFlags();
    if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
      setContentView(R.layout.nysdn_krzjvvmrjwvwcx_kpxwxtrdsvmugcpgcxzlnvzfbsgvrkpu);
    } else {
      finish();
      return;
    }
    setupToolbar();
    setTitle(R.string.select_font);
    setupFontList();
    // The cooldown is reset before it is checked. Errors from canShow are logged instead of ending
    // onCreate.
    AdCooldown.reset();
    if (AdCooldown.isCooldownOver(this)) {
      try {
        getFullscreenAds().canShow(this);
      } catch (Exception e) {
        Logger2.errorTaggedException(encodedValue, e);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
