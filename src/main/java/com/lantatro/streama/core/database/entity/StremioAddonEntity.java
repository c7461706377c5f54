/*
 * Holds one immutable record describing an add-on: identity keys, display text, host and
 * fingerprint, four JSON-encoded capability lists, an enabled flag, lifecycle state, ordering,
 * timestamps and two optional secret revision numbers. The constructor rejects null for every
 * reference field except iconUrl and the two revision numbers, so those three are the only fields
 * that can be null. copy builds an updated instance from stored values and new arguments chosen by
 * a bit mask, and it builds the result through the constructor so the same null checks apply.
 * equals, hashCode and toString cover all twenty fields.
 */
package com.lantatro.streama.core.database.entity;

import unnamed.SourceLifecycle;
import unnamed.SharedHelpers;

public final class StremioAddonEntity {

    public final String recordId;

    public final String addonId;

    public final String name;

    public final String displayName;

    public final String description;

    public final String version;

    public final String iconUrl;

    public final String finalHost;

    public final String urlFingerprint;

    /**
     * typesJson, idPrefixesJson, resourcesJson and catalogsJson are kept as raw JSON text; nothing
     * in this class parses them, so two records whose JSON differs only in spacing or key order
     * are not equal.
     */
    public final String typesJson;

    public final String idPrefixesJson;

    public final String resourcesJson;

    public final String catalogsJson;

    public final boolean enabled;

    /**
     * Required. copy resets it to SourceLifecycle.ACTIVE unless bit 0x4000 keeps the stored state,
     * so a plain copy with mask 0 reactivates a record.
     */
    public final SourceLifecycle lifecycleState;

    public final int displayOrder;

    public final long createdAt;

    public final long updatedAt;

    /**
     * Nullable boxed Long. copy takes it from its argument unless bit 0x40000 is set, so passing
     * null with that bit clear erases the active revision.
     */
    public final Long activeSecretRevision;

    /**
     * Nullable. copy has no argument for it: bit 0x80000 keeps the stored value, and without that
     * bit it becomes null.
     */
    public final Long pendingSecretRevision;

    public StremioAddonEntity(String recordId, String addonId, String name,
                              String displayName, String description, String version,
                              String iconUrl, String finalHost, String urlFingerprint,
                              String typesJson, String idPrefixesJson,
                              String resourcesJson, String catalogsJson, boolean enabled,
                              SourceLifecycle lifecycleState, int displayOrder,
                              long createdAt, long updatedAt,
                              Long activeSecretRevision, Long pendingSecretRevision) {
        // The checks run in parameter order, so when several arguments are null the
        // NullPointerException message names the first, for example recordId before finalHost.
        this.recordId = java.util.Objects.requireNonNull(recordId, "recordId");
        this.addonId = java.util.Objects.requireNonNull(addonId, "addonId");
        this.name = java.util.Objects.requireNonNull(name, "name");
        this.displayName = java.util.Objects.requireNonNull(displayName, "displayName");
        this.description = java.util.Objects.requireNonNull(description, "description");
        this.version = java.util.Objects.requireNonNull(version, "version");
        // iconUrl is the only display field allowed to be null; the primitive and revision fields
        // below are also stored without checks.
        this.iconUrl = iconUrl;
        this.finalHost = java.util.Objects.requireNonNull(finalHost, "finalHost");
        this.urlFingerprint = java.util.Objects.requireNonNull(urlFingerprint, "urlFingerprint");
        this.typesJson = java.util.Objects.requireNonNull(typesJson, "typesJson");
        this.idPrefixesJson = java.util.Objects.requireNonNull(idPrefixesJson, "idPrefixesJson");
        this.resourcesJson = java.util.Objects.requireNonNull(resourcesJson, "resourcesJson");
        this.catalogsJson = java.util.Objects.requireNonNull(catalogsJson, "catalogsJson");
        this.enabled = enabled;
        this.lifecycleState = java.util.Objects.requireNonNull(lifecycleState, "lifecycleState");
        this.displayOrder = displayOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.activeSecretRevision = activeSecretRevision;
        this.pendingSecretRevision = pendingSecretRevision;
    }

    // A set bit in mask keeps the existing field value instead of the given argument
    public static StremioAddonEntity copy(StremioAddonEntity value,
            String name, String description, String version, String iconUrl, String finalHost,
            String typesJson, String idPrefixesJson, String resourcesJson, String catalogsJson,
            boolean enabled, long updatedAt, Long activeSecretRevision, int mask) {
        // Fields with no mask bit, which are recordId, addonId, displayName, urlFingerprint,
        // displayOrder and createdAt, always come from value, and updatedAt always comes from the
        // argument. Example: mask 0x2040 sets bits 0x2000 and 0x40, so enabled and iconUrl keep
        // their stored values. name, description, version, finalHost, the four JSON fields and
        // activeSecretRevision come from the arguments, lifecycleState becomes ACTIVE and
        // pendingSecretRevision becomes null. A null argument for a required field whose bit is
        // clear throws NullPointerException in the constructor.
        return new StremioAddonEntity(
                value.recordId,
                value.addonId,
                (mask & 0x4) != 0 ? value.name : name,
                value.displayName,
                (mask & 0x10) != 0 ? value.description : description,
                (mask & 0x20) != 0 ? value.version : version,
                (mask & 0x40) != 0 ? value.iconUrl : iconUrl,
                (mask & 0x80) != 0 ? value.finalHost : finalHost,
                value.urlFingerprint,
                (mask & 0x200) != 0 ? value.typesJson : typesJson,
                (mask & 0x400) != 0 ? value.idPrefixesJson : idPrefixesJson,
                (mask & 0x800) != 0 ? value.resourcesJson : resourcesJson,
                (mask & 0x1000) != 0 ? value.catalogsJson : catalogsJson,
                (mask & 0x2000) != 0 ? value.enabled : enabled,
                (mask & 0x4000) != 0 ? value.lifecycleState : SourceLifecycle.ACTIVE,
                value.displayOrder,
                value.createdAt,
                updatedAt,
                (mask & 0x40000) != 0 ? value.activeSecretRevision : activeSecretRevision,
                (mask & 0x80000) != 0 ? value.pendingSecretRevision : null
        );
    }

    /**
     * Two records are equal only if all twenty fields match. The boolean, int, long and enum
     * fields use ==, and every other field goes through SharedHelpers.objectsEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StremioAddonEntity)) return false;
        StremioAddonEntity that = (StremioAddonEntity) obj;
        return SharedHelpers.objectsEqual(this.recordId, that.recordId)
                && SharedHelpers.objectsEqual(this.addonId, that.addonId)
                && SharedHelpers.objectsEqual(this.name, that.name)
                && SharedHelpers.objectsEqual(this.displayName, that.displayName)
                && SharedHelpers.objectsEqual(this.description, that.description)
                && SharedHelpers.objectsEqual(this.version, that.version)
                && SharedHelpers.objectsEqual(this.iconUrl, that.iconUrl)
                && SharedHelpers.objectsEqual(this.finalHost, that.finalHost)
                && SharedHelpers.objectsEqual(this.urlFingerprint, that.urlFingerprint)
                && SharedHelpers.objectsEqual(this.typesJson, that.typesJson)
                && SharedHelpers.objectsEqual(this.idPrefixesJson, that.idPrefixesJson)
                && SharedHelpers.objectsEqual(this.resourcesJson, that.resourcesJson)
                && SharedHelpers.objectsEqual(this.catalogsJson, that.catalogsJson)
                && this.enabled == that.enabled
                && this.lifecycleState == that.lifecycleState
                && this.displayOrder == that.displayOrder
                && this.createdAt == that.createdAt
                && this.updatedAt == that.updatedAt
                && SharedHelpers.objectsEqual(this.activeSecretRevision, that.activeSecretRevision)
                && SharedHelpers.objectsEqual(this.pendingSecretRevision, that.pendingSecretRevision);
    }

    @Override
    public int hashCode() {
        // Starts from recordId and folds in each later field as 31 * result + h, in the order
        // equals checks them. iconUrl and the two revision numbers add 0 when null; the other
        // fields are dereferenced directly because the constructor guarantees they are non-null.
        int result = recordId.hashCode();
        result = 31 * result + addonId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = 31 * result + finalHost.hashCode();
        result = 31 * result + urlFingerprint.hashCode();
        result = 31 * result + typesJson.hashCode();
        result = 31 * result + idPrefixesJson.hashCode();
        result = 31 * result + resourcesJson.hashCode();
        result = 31 * result + catalogsJson.hashCode();
        result = 31 * result + Boolean.hashCode(enabled);
        result = 31 * result + lifecycleState.hashCode();
        result = 31 * result + Integer.hashCode(displayOrder);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + (activeSecretRevision == null ? 0 : activeSecretRevision.hashCode());
        result = 31 * result + (pendingSecretRevision == null ? 0 : pendingSecretRevision.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, and any null field prints as the
        // text null.
        return "StremioAddonEntity(" +
                "recordId=" + recordId +
                ", addonId=" + addonId +
                ", name=" + name +
                ", displayName=" + displayName +
                ", description=" + description +
                ", version=" + version +
                ", iconUrl=" + iconUrl +
                ", finalHost=" + finalHost +
                ", urlFingerprint=" + urlFingerprint +
                ", typesJson=" + typesJson +
                ", idPrefixesJson=" + idPrefixesJson +
                ", resourcesJson=" + resourcesJson +
                ", catalogsJson=" + catalogsJson +
                ", enabled=" + enabled +
                ", lifecycleState=" + lifecycleState +
                ", displayOrder=" + displayOrder +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", activeSecretRevision=" + activeSecretRevision +
                ", pendingSecretRevision=" + pendingSecretRevision +
                ")";
    }
}
