/*
 * Stores keymaps as JSON files under the app's files directory, in keymap/<keyName>/. The chosen
 * file name for each keyboard type is kept in the default shared preferences under "keymap_" plus
 * the key name. Each read creates a fresh profile with createProfile and loads it from the
 * "keyMap" object, and the name comes from "name". Resolved keymaps are cached per type in a
 * static map. Saving and selecting remove that type's entry, so the next getKeymap reads again
 * from preferences and disk.
 */
package qualatra.keymap;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.buttons.ButtonRegistry;
import qualatra.arrays.FileUtils;
import qualatra.basenumber.BaseNumberKeymap;
import qualatra.calckeymap.Calc570Keymap;
import qualatra.calckeymap.Calc580Keymap;
import qualatra.calckeymap.Calc880Keymap;
import qualatra.keyboard2.KeyboardType;
import qualatra.keymap2.CalculatorButtons;
import qualatra.keymap2.CalculatorButtonsLevelOne;
import qualatra.keymap2.CalculatorButtonsLevelTwo;
import qualatra.keymap2.CalculatorButtonsLevelThree;
import qualatra.collection.DataList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeymapLoader {
    private static final String DIR_NAME = "keymap";
    private static final String TAG = "KeymapLoader";
    private static final String FILE_PREFIX = "keymap_";
    /**
     * Same prefix as FILE_PREFIX. It marks both the keymap file names and the preference keys, and
     * DEFAULT_FILE becomes "keymap_default.json".
     */
    private static final String KEYMAP_PREFIX = FILE_PREFIX;
    private static final String DEFAULT_FILE = KEYMAP_PREFIX + "default.json";
    /**
     * Static, so it is shared by every loader instance and outlives any single one.
     */
    private static Map<KeyboardType, Keymap> cache = new HashMap<>();
    private final Context context;

    public KeymapLoader(Context context) {
        this.context = context;
    }

    /**
     * When the default file is absent or fails to parse, a fresh profile named "Default" is
     * returned. It still points at the default file path, so saving it later creates that file.
     */
    private Keymap loadDefault(KeyboardType keyboardType) {
        File file = new File(keymapDir(keyboardType), DEFAULT_FILE);
        if (file.exists()) {
            try {
                return readKeymap(file, keyboardType);
            } catch (Exception ex) {
                Logger2.errorWithException("KeymapLoader", ex);
            }
        }
        KeymapProfile profile = createProfile(keyboardType);
        return new Keymap(file, keyboardType, "Default", profile);
    }

    /**
     * Creates the directories on every call as a side effect, and ignores whether mkdirs
     * succeeded.
     */
    private File keymapDir(KeyboardType keyboardType) {
        File dir = new File(context.getFilesDir(), DIR_NAME);
        File file = new File(dir, keyboardType.getKeyName());
        file.mkdirs();
        return file;
    }

    private String keymapFileName(KeyboardType keyboardType) {
        return KEYMAP_PREFIX + keyboardType.getKeyName();
    }

    private static boolean isKeymapFile(File f1) {
        return f1.isFile() && f1.getName().startsWith(KEYMAP_PREFIX);
    }

    /**
     * Parse and I/O errors are passed on to the caller rather than logged here.
     */
    private Keymap readKeymap(File file, KeyboardType category) throws JsonException, IOException {
        KeymapProfile profile = createProfile(category);
        String json = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        JsonObject j = new JsonObject(json);
        profile.load(j.getJsonObject("keyMap"));
        return new Keymap(file, category, j.getString("name"), profile);
    }

    /**
     * Writes the layout {"keyMap": {...}, "name": ...}, which readKeymap reads back.
     */
    private JsonObject serialize(Keymap keymap) throws JsonException {
        JsonObject file = new JsonObject();
        JsonObject kb = new JsonObject();
        file.put("keyMap", kb);
        file.put("name", keymap.getName());
        keymap.getProfile().save(kb);
        return file;
    }

    public void deleteKeymap(Keymap keymap) {
        try {
            keymap.getFile().delete();
        } catch (Exception ex) {
            Logger2.errorWithException("KeymapLoader", ex);
        }
    }
    /**
     * The new file is named with the prefix and the current time in milliseconds, without an
     * extension. The old profile is used only to serialize the copy. The result is read back from
     * disk, so it gets its own profile instance. The copy is neither cached nor selected.
     */
    public Keymap copyKeymap(Keymap oldKeymap) throws JsonException, IOException {
        String newFileName = System.currentTimeMillis() + "";
        KeyboardType keyboardType = oldKeymap.getCategory();
        File file = new File(keymapDir(keyboardType), KEYMAP_PREFIX + newFileName);
        String newName = oldKeymap.getName() + " Copy";
        KeymapProfile profile = oldKeymap.getProfile();
        Keymap keymap = new Keymap(file, keyboardType, newName, profile);
        JsonObject serialized = serialize(keymap);
        FileUtils.writeStringToFile(file, serialized.toString(), StandardCharsets.UTF_8);
        return readKeymap(file, keyboardType);
    }

    /**
     * Each call returns a new instance, so keymaps never share profile state. SIMPLE and any
     * unlisted type both get a ButtonRegistry.
     */
    public KeymapProfile createProfile(KeyboardType keyboardType) {
        switch (keyboardType) {
            case SIMPLE:
                return new ButtonRegistry();
            case CALC_570:
                return new Calc570Keymap();
            case CALC_580:
                return new Calc580Keymap();
            case CALC_880:
                return new Calc880Keymap();
            case CALC_30:
                return new CalculatorButtons();
            case CALC_34:
                return new CalculatorButtonsLevelOne();
            case CALC_36_SCI:
                return new CalculatorButtonsLevelTwo();
            case CALC_84_GRAPH:
                return new CalculatorButtonsLevelThree();
            case BASE_NUMBER:
                return new BaseNumberKeymap();
            default:
                return new ButtonRegistry();
        }
    }

    /**
     * The preference holds only a file name, which is resolved inside this type's directory. A
     * missing file or a read error falls through to the default. The default result is cached too,
     * so a failed read is not retried until the entry is removed.
     */
    public Keymap getKeymap(KeyboardType keyboardType) {
        Keymap keymap = cache.get(keyboardType);
        if (keymap != null) {
            return keymap;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String fileName = prefs.getString(keymapFileName(keyboardType), null);
        if (fileName == null || DEFAULT_FILE.equals(fileName)) {
            keymap = loadDefault(keyboardType);
        } else {
            try {
                File file = new File(keymapDir(keyboardType), fileName);
                if (file.exists()) {
                    keymap = readKeymap(file, keyboardType);
                }
            } catch (Exception ex) {
                Logger2.errorWithException("KeymapLoader", ex);
                Logger2.traceThrowable(ex);
            }
        }
        if (keymap == null) {
            keymap = loadDefault(keyboardType);
        }
        cache.put(keyboardType, keymap);
        return keymap;
    }

    /**
     * The default keymap always comes first. Other files follow in the order listFiles gives, and
     * unreadable ones are logged and skipped. listFiles returns null when the directory does not
     * exist, and the result is then the default alone.
     */
    public List<Keymap> listKeymaps(KeyboardType keyboardType) {
        File dir = new File(context.getFilesDir(), DIR_NAME);
        File file = new File(dir, keyboardType.getKeyName());
        DataList<Keymap> keymaps = new DataList<>();
        keymaps.add(loadDefault(keyboardType));
        File[] list = file.listFiles(f -> isKeymapFile(f) && !DEFAULT_FILE.equals(f.getName()));
        if (list != null) {
            for (File file1 : list) {
                try {
                    keymaps.add(readKeymap(file1, keyboardType));
                } catch (Exception ex) {
                    Logger2.errorWithException("KeymapLoader", ex);
                    Logger2.traceThrowable(ex);
                }
            }
        }
        return new ArrayList<>(keymaps);
    }

    /**
     * Replaces the profile in memory with a fresh one for the same type. Nothing is written until
     * saveKeymap.
     */
    public void reloadProfile(Keymap keymap) {
        keymap.setProfile(createProfile(keymap.getCategory()));
    }
    /**
     * The cache entry is removed before writing, so it is dropped even when the write fails. Any
     * exception makes the method return false.
     */
    public boolean saveKeymap(Keymap keymap) {
        try {
            cache.remove(keymap.getCategory());
            FileUtils.writeStringToFile(keymap.getFile(), serialize(keymap).toString(), StandardCharsets.UTF_8);
            return true;
        } catch (Exception ex) {
            Logger2.errorWithException("KeymapLoader", ex);
            Logger2.traceThrowable(ex);
            return false;
        }
    }

    public void setSelectedKeymap(KeyboardType keyboardType, Keymap keymap) {
        cache.remove(keyboardType);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A null keymap removes the preference, so getKeymap falls back to the default. Only the
        // file name is stored, and apply() writes the change asynchronously.
        String key = keymapFileName(keyboardType);
        (keymap == null ? prefs.edit().remove(key) : prefs.edit().putString(key, keymap.getFile().getName())).apply();
    }
}
