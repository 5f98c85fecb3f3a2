/*
 * Builds the help function list from a JSON index asset and keeps it in static state for the whole
 * process. loadItems parses the index, collectItems turns each file entry into an item and records
 * it in the name map, and the resulting list is cached. findByName finds nothing until a load has
 * run.
 */
package qualatra.help2;

import android.content.Context;

import qualatra.asset.AssetDecoder;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class FunctionDocRegistry
{
  private static ArrayList<FunctionDocItem> loadedItems;
  public String prefix;
  /**
   * Holds each item under its display name and under its lower-case form; a later item with the
   * same name replaces the earlier one.
   */
  private static HashMap<String, FunctionDocItem> itemsByName = new HashMap();
  protected Number sizeHint;
  
  public FunctionDocRegistry()
  {
    prefix = "X19fRndXSlM=";
  }
  
  public static void preload(Context context)
  {
    // Loads unless the cache holds an empty list. The returned copy is dropped, so the effect is
    // filling the static cache and name map.
    if ((loadedItems == null) || (!loadedItems.isEmpty())) {
      loadItems(context);
    }
  }
  
  public static FunctionDocItem findByName(String name)
  {
    // Uses Locale.US to match the lower-case keys; a null name throws NullPointerException and an
    // unknown one gives null.
    return (FunctionDocItem)itemsByName.get(name.toLowerCase(Locale.US));
  }
  
  private static void collectItems(JsonArray entries, ArrayList<FunctionDocItem> items, String basePath, boolean recursive)
    throws JsonException
  {
    for (int i = 0; i < entries.length(); i++)
    {
      JsonObject entry = entries.getObject(i);
      String fileName = entry.getString("name");
      if (!fileName.equalsIgnoreCase("index.md"))
      {
        // Example: "log-base.md" becomes "log base", then the title "Log base" and the path
        // basePath + "/log-base.md"; a name that is empty after stripping makes charAt(0) throw.
        String plainName = fileName.replace("-", " ").replace(".md", "");
        String title = Character.toUpperCase(plainName.charAt(0)) + plainName.substring(1);
        String path = basePath + "/" + fileName;
        // Entries with children are folders; both callers pass recursive false, so folders add no
        // items.
        if (entry.has("children"))
        {
          if (recursive) {
            collectItems(entry.getArray("children"), items, path, recursive);
          }
        }
        else
        {
          String description = null;
          if (entry.has("desc")) {
            description = entry.getString("desc");
          }
          FunctionDocItem item = new FunctionDocItem(path, title, description);
          items.add(item);
          itemsByName.put(item.getName(), item);
          itemsByName.put(item.getName().toLowerCase(Locale.US), item);
        }
      }
    }
  }
  
  public static ArrayList<FunctionDocItem> loadItems(Context context)
  {
    if ((loadedItems != null) && (!loadedItems.isEmpty())) {
      return new ArrayList(loadedItems);
    }
    try
    {
      String json = AssetDecoder.readDecodedAsset(context.getAssets(), "help/functions_md/help_functions_md_index.json");
      JsonArray topEntries = new JsonObject(json).getArray("children").getObject(0).getArray("children");
      ArrayList items = new ArrayList();
      collectItems(topEntries, items, "help/functions_md", false);
      Comparator byName = Comparator.comparing(FunctionDocItem::getName);
      items.sort(byName);
      ArrayList allItems = new ArrayList(items);
      // Resulting order is the top-level files sorted by name, then the files of the entry named
      // exactly "functions" as a second sorted block, so the whole list is not one sorted run.
      for (int i = 0; i < topEntries.length(); i++)
      {
        JsonObject entry = topEntries.getObject(i);
        if (entry.getString("name").equals("functions"))
        {
          JsonArray functionEntries = entry.getArray("children");
          ArrayList functionItems = new ArrayList();
          collectItems(functionEntries, functionItems, "help/functions_md/functions", false);
          functionItems.sort(byName);
          allItems.addAll(functionItems);
        }
      }
      loadedItems = allItems;
    }
    catch (Exception exception)
    {
      // On failure the cache keeps its old value, which is null on a first load, so an empty list
      // is returned; map entries added before the failure remain.
      exception.printStackTrace();
    }
    if (loadedItems == null) {
      return new ArrayList();
    }
    return new ArrayList(loadedItems);
  }
}
