/*
 * Immutable manifest record with id, name, description, version, an optional icon URL, and lists
 * of types, id prefixes, resources and catalogs. equals, hashCode and toString cover all nine
 * fields, treating iconUrl and idPrefixes as nullable and the rest as required.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot;

public final class StremioManifest {
  public final String id;
  public final String name;
  public final String description;
  public final String version;
  public final String iconUrl;
  public final List<String> types;
  public final List<String> idPrefixes;
  public final List<ResourceSnapshot> resources;
  public final List<StremioCatalog> catalogs;

  /**
   * Nothing is checked here, and idPrefixes arrives as an ArrayList but is stored as a List. A
   * null in any field other than iconUrl or idPrefixes makes equals throw once the comparison
   * reaches that field.
   */
  public StremioManifest(String id, String name, String description, String version, String iconUrl, List types, ArrayList idPrefixes, List resources, List catalogs) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.version = version;
    this.iconUrl = iconUrl;
    this.types = types;
    this.idPrefixes = idPrefixes;
    this.resources = resources;
    this.catalogs = catalogs;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof StremioManifest)) {
      return false;
    }

    if(!this.id.equals(((StremioManifest)other).id)) {
      return false;
    }

    if(!this.name.equals(((StremioManifest)other).name)) {
      return false;
    }

    if(!this.description.equals(((StremioManifest)other).description)) {
      return false;
    }

    if(!this.version.equals(((StremioManifest)other).version)) {
      return false;
    }

    // iconUrl and idPrefixes use the null-tolerant helper; the other comparisons call equals on
    // this object's own field.
    if(!SharedHelpers.objectsEqual(this.iconUrl, ((StremioManifest)other).iconUrl)) {
      return false;
    }

    if(!this.types.equals(((StremioManifest)other).types)) {
      return false;
    }

    if(!SharedHelpers.objectsEqual(this.idPrefixes, ((StremioManifest)other).idPrefixes)) {
      return false;
    }

    if(!this.resources.equals(((StremioManifest)other).resources)) {
      return false;
    }

    return this.catalogs.equals(((StremioManifest)other).catalogs);
  }

  @Override
  public int hashCode() {
    // id's hash times 31 seeds the chain, then name, description and version fold in with
    // multiplier 31, in field order.
    int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 0x1F, 0x1F, this.name), 0x1F, this.description), 0x1F, this.version);
    String iconUrl = this.iconUrl;
    // A null iconUrl, like a null idPrefixes below, adds 0 at its place in the chain.
    int iconHash = iconUrl == null ? 0 : iconUrl.hashCode();
    int typesHash = MiscUtils.hashCombineList((hash + iconHash) * 0x1F, 0x1F, this.types);
    List idPrefixes = this.idPrefixes;
    int resourcesHash = MiscUtils.hashCombineList((typesHash + (idPrefixes != null ? idPrefixes.hashCode() : 0)) * 0x1F, 0x1F, this.resources);
    // The hash of catalogs is added last without a further multiply by 31.
    return this.catalogs.hashCode() + resourcesHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = BuilderUtils.builderWithStrings("StremioManifest(id=", this.id, ", name=", this.name, ", description=");
    BuilderUtils.appendStrings(builder, this.description, ", version=", this.version, ", iconUrl=");
    StringFormat.appendStringAndList(builder, this.iconUrl, ", types=", this.types, ", idPrefixes=");
    StringFormat.appendLists(builder, this.idPrefixes, ", resources=", this.resources, ", catalogs=");
    return CommonUtils.appendListAndString(builder, this.catalogs, ")");
  }
}
