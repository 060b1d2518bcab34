package io.flutter.plugins.sharedpreferences;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the shared_preferences plug-in's channel options: the file name of the
 * SharedPreferences and whether the DataStore backend is meant. Called members only.
 */
public final class SharedPreferencesPigeonOptions {
  private final String fileName;
  private final boolean useDataStore;

  public SharedPreferencesPigeonOptions(String fileName, boolean useDataStore) {
    this.fileName = fileName;
    this.useDataStore = useDataStore;
  }

  public String getFileName() {
    return fileName;
  }

  public List<Object> toList() {
    return Arrays.asList(fileName, useDataStore);
  }
}
