/*
 * Six network conditions, from not required to temporarily unmetered, as enum constants.
 */
package unnamed;

public enum NetworkType {
   NOT_REQUIRED,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED,
   TEMPORARILY_UNMETERED;
}
