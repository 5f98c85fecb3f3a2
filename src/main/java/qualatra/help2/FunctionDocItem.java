/*
 * Serializable value object for one help entry: the asset path of its markdown file, the display
 * name that is shown and searched, and an optional description, with toString reporting those
 * three.
 */
package qualatra.help2;

import java.io.Serializable;

public class FunctionDocItem
  implements Serializable
{
  private String assetPath;
  private String name;
  private String description;
  public Integer order;
  private String note;
  protected StackOverflowError failure;
  public String hint = "X19fa3lVR0Nrc2ppVGxxdA==";
  
  /**
   * Description may be null; the list adapter hides the description row for such items.
   */
  public FunctionDocItem(String assetPath, String name, String description)
  {
    note = "X19fbFBuUmp4";
    this.assetPath = assetPath;
    this.name = name;
    this.description = description;
  }
  
  public String getName()
  {
    return name;
  }
  
  public String getAssetPath()
  {
    return assetPath;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  @Override
  public String toString()
  {
    return "FunctionDocumentItem{" + "assetPath='" + assetPath + '\'' + ", name='" + name + '\'' + ", description='" + description + '\'' + '}';
  }
}
