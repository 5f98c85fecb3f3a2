/*
 * Holds a nullable ratio and two fixed string tags, with no methods.
 */
package qualatra.support;

public class Settings {
    public String tagL = "X19fdHhmZEp0Vl9seA==";
    public Double ratio;
    private String tagM = "X19feUtyYVBxUw==";
}
