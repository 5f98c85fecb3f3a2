/*
 * Loads atomics and equations from JSON text. The file loaders open a stream, and the stream
 * parsers read all of its text with FileUtils.readText and parse it into a JsonObject. The parsers
 * then take the "atomic" or "equations" member, and the parse methods turn each value under it
 * into a ChemicalAtomic or ChemicalEquation. The resulting list follows the key order of the JSON
 * library.
 */
package qualatra.chemistry3;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.arrays.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class ChemistryLoader {
	public String prefix = "X19fSkRnSHBjUGc=";
	protected String suffix = "X19fWWRKbHJ4c2xWSFdTeQ==";
	private ByteArrayOutputStream buffer;

	/**
	 * Only the nested objects become entries and the keys themselves are dropped, so an empty
	 * object gives an empty list.
	 */
	public static ArrayList<ChemicalAtomic> parseAtomics(JsonObject from) throws JsonException  {
		ArrayList<ChemicalAtomic> ret = new ArrayList<ChemicalAtomic>();
		Iterator<String> iterator = from.keys();
		while (iterator.hasNext()) {
			JsonObject atomicJsonObject = from.getJsonObject(iterator.next());
			ChemicalAtomic chemicalAtomic = new ChemicalAtomic(atomicJsonObject);
			ret.add(chemicalAtomic);
		}
		return ret;
	}

	/**
	 * The whole file is read and parsed before close is called. A missing file or a parse error
	 * propagates to the caller as IOException or JsonException.
	 */
	public static ArrayList<ChemicalAtomic> loadAtomicsFile(File filePath) throws JsonException, IOException {
		FileInputStream fis = new FileInputStream(filePath);
		ArrayList<ChemicalAtomic> ret = parseAtomicsStream(fis);
		// Releases
		fis.close();
		return ret;
	}

	public static ArrayList<ChemicalAtomic> parseAtomicsStream(InputStream stream) throws JsonException, IOException {
		String source = FileUtils.readText(stream);
		JsonObject firstItem = new JsonObject(source);
		return parseAtomics(firstItem.getJsonObject("atomic"));
	}

	public static ArrayList<ChemicalEquation> parseEquations(JsonObject r) throws JsonException {
		ArrayList<ChemicalEquation> ret = new ArrayList<ChemicalEquation>();
		for (Iterator<String> iterator = r.keys(); iterator.hasNext(); ) {
			JsonObject key = r.getJsonObject(iterator.next());
			ret.add(new ChemicalEquation(key));
		}
		return ret;
	}

	public static ArrayList<ChemicalEquation> loadEquationsFile(File filePath) throws JsonException, IOException {
		FileInputStream fis = new FileInputStream(filePath);
		ArrayList<ChemicalEquation> ret = parseEquationsStream(fis);
		// Releases
		fis.close();
		return ret;
	}

	/**
	 * The "equations" member must be an object whose values are themselves equation objects,
	 * because parseEquations calls getJsonObject on every key.
	 */
	public static ArrayList<ChemicalEquation> parseEquationsStream(InputStream stream) throws JsonException, IOException {
		String source = FileUtils.readText(stream);
		JsonObject firstItem = new JsonObject(source);
		return parseEquations(firstItem.getJsonObject("equations"));
	}

	public Appendable openAppender() {
		return null;
	}

	public CharBuffer createCharBuffer() {
		return null;
	}

	public CharSequence createCharSequence() {
		return null;
	}
}
