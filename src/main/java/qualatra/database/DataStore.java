package qualatra.database;

import java.util.List;

import org.json.JSONException;

/**
 * Store of elements of type I; mutators may throw JSONException.
 */
public interface DataStore<I> {
  public void clear() throws JSONException;

  public void update(I i0) throws JSONException;

  public void remove(I i0) throws JSONException;

  public List<I> list();

  public void add(I i0) throws JSONException;
}
