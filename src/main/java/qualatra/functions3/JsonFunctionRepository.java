/*
 * Keeps the user's functions in memory and persists them as a JSON object with a "functions" array
 * in userFunction.json under the app's files directory. getAll loads the list lazily on first use.
 * add, remove, addAll and update call ensureLoaded first, so they never act on an unloaded null
 * list. Their changes stay in memory until save writes the whole list back. getInstance supplies
 * one shared object, while the public File constructor builds independent ones.
 */
package qualatra.functions3;

import android.content.Context;

import qualatra.model.UserFunction;
import qualatra.encoding.ByteString;
import qualatra.analytics.ErrorReporter;
import qualatra.arrays.FileUtils;
import qualatra.collection.DataList;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ncalcfx.brigde.AppContextProvider;

public class JsonFunctionRepository implements FunctionRepository {
	private static volatile JsonFunctionRepository instance;
	private CopyOnWriteArrayList<UserFunction> functions = null;
	private final File storageFile;
	private static final ByteString encodedKey = new ByteString(new byte[]{
            79, 120, 65, 69, 72, 105, 85, 98, 68, 81, 73, 89, 67, 103, 69, 78, 76, 65, 48, 78, 68, 119, 81,
            69, 72, 103, 61, 61, 10});
	public String prefixTag = "X19fcl95Y0FnSUU=";
	private void ensureLoaded() {
		if (functions == null) getAll();
	}
	private JsonFunctionRepository(Context context) {
		storageFile = new File(context.getFilesDir(), "userFunction.json");
	}
	/**
	 * Double-checked locking: the outer check skips the lock after creation, and the inner check
	 * stops two threads from both constructing. The volatile field publishes the finished object
	 * to other threads.
	 */
	public static JsonFunctionRepository getInstance() {
		if (instance == null) {
			synchronized (JsonFunctionRepository.class) {
				if (instance == null) {
					instance = new JsonFunctionRepository(AppContextProvider.getContext());
				}
			}
		}
		return instance;
	}

	/**
	 * Appends to the given list rather than replacing it; each array element is turned into a map
	 * and passed to the UserFunction constructor.
	 */
	public static void parseFunctions(JsonObject natConstantFunc, List<UserFunction> functions) throws JsonException {
		JsonArray funArray = natConstantFunc.getJsonArray("functions");
		for (int i = 0; i < funArray.length(); i++) {
			JsonObject function = funArray.getJsonObject(i);
			UserFunction ft = new UserFunction(function.toMap());
			functions.add(ft);
		}
	}
	public ObjectStreamField serialFieldSlot;
	/**
	 * Any exception, from building the JSON or from writing the file, is logged and reported but
	 * not rethrown, so save returns normally even when nothing was written.
	 */
	private void saveToFile(File f, List<UserFunction> functions) {
		try {
			JsonObject natConstantFunc = new JsonObject();
			toJsonFunctions(natConstantFunc, functions);
            FileUtils.writeText(f, natConstantFunc.toJsonString(0));
		} catch (Exception e) {
			Logger2.errorTaggedWithThrowable(encodedKey, "saveTo file failed", e);
			Logger2.traceThrowable(e);
			ErrorReporter.report(e);
		}
	}

	/**
	 * An element whose writeToJson throws JsonException is printed and skipped, so the array can
	 * hold fewer entries than the input list.
	 */
	public static void toJsonFunctions(JsonObject natConstantFunc, List<UserFunction> userFunctions) throws JsonException {
		JsonArray functions = new JsonArray();
		for (UserFunction function : userFunctions) {
			try {
				JsonObject jsonFunction = new JsonObject();
				function.writeToJson(jsonFunction);
				functions.add(jsonFunction);
			} catch (JsonException e) {
				e.printStackTrace();
			}
		}
		natConstantFunc.put("functions", functions);
	}

	/**
	 * Synchronized with getAll, so a first load cannot run while a write is in progress; the file
	 * receives a new ArrayList built from the current functions.
	 */
	@Override
	public synchronized void save() {
		ensureLoaded();
		saveToFile(storageFile, new ArrayList<>(new DataList(functions)));
	}
	/**
	 * Replaces the first stored function whose id equals the given one's id; when none matches,
	 * the list is left unchanged and nothing is added.
	 */
	@Override
	public void update(UserFunction function) {
		ensureLoaded();
		for (int i = 0; i < functions.size(); i++) {
			if (functions.get(i).getId().equals(function.getId())) {
				functions.set(i, function);
				break;
			}
		}
	}
	@Override
	public synchronized List<UserFunction> getAll() {
		// A null list means not yet loaded. Later calls return the same live list, so changes made
		// through it also change the repository.
		if (functions == null) {
			List<UserFunction> list = new ArrayList<>();
			try {
                String userFunctions = FileUtils.readText(storageFile);
				JsonObject natConstantFunc = new JsonObject(userFunctions);
				parseFunctions(natConstantFunc, list);
			} catch (Exception e) {
				Logger2.debugTagged(encodedKey, e.getMessage());
			}
			// An empty result gets a default Hypot(x, y) entry, but only when Logger2.infoEnabled
			// is false.
			if (list.isEmpty() && !Logger2.infoEnabled) {
				UserFunction hypot = new UserFunction(
						"Hypot",
						Arrays.asList("x", "y"),
						"Sqrt(x^2 + y^2)",
						"Hypot is a mathematical function defined to calculate the length of the hypotenuse of a right-angle triangle.");
				list.add(hypot);
			}
			functions = new CopyOnWriteArrayList<>(list);
		}
		return functions;
	}

	/**
	 * Replaces the list without touching the file. Because the list is then non-null, getAll no
	 * longer reloads from disk, and the next save writes an empty array.
	 */
	@Override
	public void clear() {
		functions = new CopyOnWriteArrayList<UserFunction>();
	}

	@Override
	public void add(UserFunction function) {
		ensureLoaded();
		functions.add(function);
	}

	@Override
	public void remove(UserFunction function) {
		ensureLoaded();
		functions.remove(function);
	}

	@Override
	public void addAll(List<UserFunction> functionList) {
		ensureLoaded();
		functions.addAll(functionList);
	}


	/**
	 * Builds name(param, ...) with separators only between parameters: Hypot with [x, y] gives
	 * "Hypot(x, y)", and no parameters gives "Hypot()".
	 */
	public static String formatSignature(UserFunction func) {
		StringBuilder sb = new StringBuilder();
		sb.append(func.getName()).append("(");
		boolean first = true;
		for (String param : func.getParameters()) {
			if (!first) sb.append(", ");
			sb.append(param);
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	public JsonFunctionRepository(File storageFile) {
		this.storageFile = storageFile;
	}
}
