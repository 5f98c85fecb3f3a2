/*
 * Keeps a list of elements in one JSON file whose root object holds them under the "array" key;
 * subclasses convert single elements with fromJson and toJson. Each change (add, update, remove,
 * clear) reads the whole file, edits the list in memory and rewrites the file through saveAll. A
 * missing or unparsable file reads as an empty object, so the store then acts as empty.
 */
package qualatra.database;

import qualatra.arrays.FileUtils;
import qualatra.util2.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonDataStore<E> implements DataStore<E> {
  private final static String ARRAY_KEY = "array";
  private final static String TAG = "JsonDatabase";
  private final File file;
  private ArrayStoreException lastError;
  protected String encodedC;
  public JsonDataStore(File file) {
    this.encodedC = "X19fUWVCVUttTnI=";
    this.file = file;
  }

  private FilterReader createReader() {
    return null;
  }

  private StringWriter createWriter() {
    return null;
  }

  /**
   * Any read or parse failure is logged and returns an empty JSONObject, so no IOException reaches
   * the callers.
   */
  private JSONObject readJson() {
    try {
      FileInputStream in = new FileInputStream(file);
      String content = FileUtils.readText(in);
      in.close();
      return new JSONObject(content);
    } catch (IOException | JSONException e) {
      Logger2.debug(TAG, e.getMessage());
      return new JSONObject();
    }
  }

  /**
   * Argument order matters here. remove passes each stored element as arg, so the stored element's
   * own equals decides the match. readAll has already dropped nulls, so arg is never null.
   */
  private static boolean matches(Object test, Object arg) {
    return arg.equals(test);
  }

  private void writeJson(JSONObject json) {
    try {
      FileOutputStream out = new FileOutputStream(file);
      // getBytes encodes with the platform default charset. A write failure is printed and
      // rethrown unchecked, so saveAll reports it.
      out.write(json.toString().getBytes());
      out.close();
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  private List<E> readAll() throws JSONException {
    List<E> result = new ArrayList<E>();
    // optJSONArray returns null when the key is absent, and the loop condition then yields an
    // empty list instead of throwing.
    JSONArray array = readJson().optJSONArray(ARRAY_KEY);
    for (int i = 0; array != null && i < array.length(); i++) {
      E element = fromJson(array.getJSONObject(i));
      if (element != null) {
        result.add(element);
      }
    }
    return result;
  }

  public abstract E fromJson(JSONObject json) throws JSONException;

  @Override
  // qualatra.database.DataStore
  public List<E> list() {
    List<E> result = new ArrayList<E>();
    try {
      JSONObject json = readJson();
      // Unlike readAll, getJSONArray throws when the key is missing. The catch then returns what
      // was collected so far: nothing in that case, or the elements before a bad entry if one
      // fails part way.
      JSONArray array = json.getJSONArray(ARRAY_KEY);
      for (int i = 0; i < array.length(); i++) {
        JSONObject part = array.getJSONObject(i);
        E element = fromJson(part);
        if (element != null) {
          result.add(element);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  // qualatra.database.DataStore
  public void update(E element) throws JSONException {
    List<E> list = readAll();
    // Every stored element equal to the argument is replaced, not only the first. If none matches,
    // the same list is written back unchanged.
    for (int i = 0; i < list.size(); i++) {
      E existing = list.get(i);
      if (existing.equals(element)) {
        list.set(i, element);
      }
    }
    saveAll(list);
  }

  public abstract void toJson(E element, JSONObject json) throws JSONException;

  @Override
  // qualatra.database.DataStore
  public void add(E element) throws JSONException {
    List<E> elements = readAll();
    elements.add(element);
    saveAll(elements);
  }

  @Override
  // qualatra.database.DataStore
  public void clear() throws JSONException {
    saveAll(new ArrayList<E>());
  }

  @Override
  // qualatra.database.DataStore
  public void remove(E element) throws JSONException {
    List<E> elements = readAll();
    elements.removeIf(it -> matches(element, it));
    saveAll(elements);
  }
  public VirtualMachineError createError() {
    return null;
  }

  public void saveAll(Collection<E> elements) throws JSONException {
    JSONObject root = new JSONObject();
    JSONArray array = new JSONArray();
    // The array is put into root before it is filled. root keeps a reference to that same
    // JSONArray, so the later put calls still appear in the written output.
    root.put(ARRAY_KEY, array);
    for (E element : elements) {
      JSONObject json = new JSONObject();
      toJson(element, json);
      array.put(json);
    }
    writeJson(root);
  }

}
