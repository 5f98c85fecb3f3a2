/*
 * Plays one sound sample through an Android SoundPool, as a process-wide singleton created lazily
 * from the application context. load builds the pool and starts loading the sample at the path
 * taken from CalculatorSettings and decoded by AssetDecoder; the pool's completion callback then
 * marks it loaded. play does nothing while the setting is off or until that callback has run, and
 * release stops and frees the pool. The loading and loaded flags coordinate these steps.
 */
package qualatra.feedback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import qualatra.asset.AssetDecoder;
import qualatra.preferences.CalculatorSettings;
import qualatra.util2.Logger2;

import java.math.BigInteger;
import java.nio.FloatBuffer;

public class SoundManager implements SoundPlayer {

    /**
     * Cached singleton; created on the first call with a non-null context and never reset by
     * release.
     */
    private static SoundManager instance;
    private final Context context;
    private final AudioManager audioManager;
    private SoundPool soundPool;
    private Integer soundId;

    private static final String TAG = "SoundManager";

    private boolean loaded;
    private boolean loading;

    private final CalculatorSettings settings;
    protected Exception error;
    private FloatBuffer volumeBuffer;

    /**
     * Reads settings and the audio service once; the pool is not created until load runs.
     */
    private SoundManager(Context context) {
        this.settings = CalculatorSettings.newInstance(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.context = context;
    }

    private BigInteger placeholderValue() {
        return null;
    }

    /**
     * The instance has access to the application context.
     * @return the instance of the manager
     */
    public static SoundPlayer getInstance(Context context) {
        // A null context gets a fresh no-op player instead of the singleton, so callers never
        // receive null.
        if (context == null) {
            return new SoundPlayer() {
                @Override
                public void release() {
                    // DO NOTHING
                }

                @Override
                public void load() {
                    // DO NOTHING
                }

                @Override
                public void play() {
                    // DO NOTHING
                }
            };
        }
        if (instance == null) {
            // Storing the application context keeps the singleton from holding the caller's
            // context.
            instance = new SoundManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs as the pool's completion callback; clearing loading lets a later load call build a new
     * pool.
     */
    private void onLoadComplete(SoundPool sp, int sampleId, int status) {

        loading = false;
        // The status is ignored: the sample counts as loaded either way
        loaded = true;
    }

    @Override
    public void load() {
        // A second call while a sample is still loading returns early; once loading has finished
        // or failed, a call builds a new pool.
        if (loading) {
            return;
        }

        AudioAttributes audioAttributes;

        audioAttributes = new AudioAttributes.Builder().
                setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // Up to ten streams can play at once, so rapid repeated play calls can overlap.
        SoundPool sp = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(10).build();
        soundPool = sp;

        // Flags are set before the listener is registered and the load starts, so a fast
        // completion callback cannot be overwritten by them.
        loading = true;
        loaded = false;
        sp.setOnLoadCompleteListener((p, i, j) -> onLoadComplete(p, i, j));

        try {
            String soundPath = settings.getSoundPath();
            String assetPath = AssetDecoder.getDecodedAssetPath(context, soundPath);
            // Priority 1; the returned sample id is what play later passes to the pool.
            soundId = sp.load(assetPath, 1);
        } catch (Exception e) {
            // On any failure both flags are cleared so play stays silent and the next load call
            // may retry.
            loading = false;
            loaded = false;
            Logger2.errorWithException(TAG, e);
        }
    }

    @Override
    public void play() {
        if (!settings.isEnabledI()) {
            return;
        }
        AudioManager am = audioManager;
        if (am == null) {
            return;
        }
        // Plays at 40% of the music stream's current volume
        int source = AudioManager.STREAM_MUSIC;
        // Example: at music volume 6 of 15 this gives 0.4, so each channel plays at 0.16.
        float volume = (float)am.getStreamVolume(source) / (float)am.getStreamMaxVolume(source);

        float volumeLeft = volume * 0.4f;
        float volumeRight = volume * 0.4f;

        // Volume is computed first, but nothing plays until the load callback has run and both a
        // pool and a sample id exist.
        if (!loaded || soundPool == null || soundId == null) {
            return;
        }
        // Priority 1, no loop and normal rate 1.0.
        soundPool.play(soundId, volumeLeft, volumeRight, 1, 0, 1.0f);

    }

    @Override
    public void release() {
        // Only acts when load has set both a pool and a sample id.
        if (soundPool != null && soundId != null) {
            soundPool.stop(soundId);
            soundPool.release();
        }
    }
}
