/*
 * JsonHistoryManager stores history entries as JSON files. readEntry reads a file's text, parses
 * it into a JSON object and picks the entry class from its fields. writeEntry lets the entry fill
 * a fresh object, turns it into text and writes it, logging and reporting any failure instead of
 * throwing. suffix overrides the FileHistoryStore base with the ".json" extension, and both
 * constructors only pass their argument to that base.
 */
package qualatra.history3;

import android.content.Context;

import qualatra.arrays.FileUtils;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.analytics.ErrorReporter;
import qualatra.solver.ModeRegistry;
import qualatra.converterhistory.UnitConverterHistoryEntry;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class JsonHistoryManager extends FileHistoryStore {
	private static final String LOG_TAG = "JsonHistoryFileManager";
	private IllegalAccessError lastError;

	@Override
	public String suffix() {
		return ".json";
	}

	@Override
	public HistoryEntry readEntry(File file) throws IOException, ParserConfigurationException, SAXException {
		String str = FileUtils.readFile(file);

		JsonObject2 JSONObject = new JsonObject(str).asObject();

		// The mode check runs first. An object whose mode matches the unit converter id therefore
		// becomes a UnitConverterHistoryEntry even if its type is "graph".
		if (JSONObject.has("mode") && JSONObject.getString("mode").equals(ModeRegistry.UNIT_CONVERTER.getId())) {
			return new UnitConverterHistoryEntry(JSONObject);
		}

		// The literal is placed first, so a null type string gives false rather than an exception.
		// An object that matches neither check falls through to a plain HistoryEntry.
		if (JSONObject.has("type") && "graph".equals(JSONObject.getString("type"))) {
			return new GraphHistoryEntry(JSONObject);
		}

		return new HistoryEntry(JSONObject);
	}

	@Override
	public void writeEntry(File file, HistoryEntry historyEntry) {
		JsonObject2 JSONObject = new JsonObject2();

		historyEntry.writeTo(JSONObject);

		// Failures are caught, logged and reported here. The method returns normally either way,
		// so a caller cannot tell from it whether the file was written.
		try {
			FileUtils.writeFile(file, new JsonObject(JSONObject).toString());
		} catch (Exception e) {
			Logger2.errorWithException(LOG_TAG, e);
			ErrorReporter.report(e);
		}
	}

	public JsonHistoryManager(Context context) {
		super(context);
	}

	public JsonHistoryManager(File file) {
		super(file);
	}
}
