package qualatra.initialization;

import java.util.Map;

/** Interface for a class that can provide initialization status of an array of adapters. */
public interface AdapterStatusProvider {

  /** Returns the initialization status for each adapter. */
  Map<String, AdapterInitStatus> getAdapterStatusMap();
}
