package qualatra.results;

/** Return type of BaseSettings.getResultHolder; no caller reads a member of it. */
public class ResultHolder {
}
