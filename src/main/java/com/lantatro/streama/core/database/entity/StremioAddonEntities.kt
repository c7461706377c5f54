package com.lantatro.streama.core.database.entity

import com.lantatro.streama.feature.home.presentation.state.NamedArgumentsOnly
import unnamed.SourceLifecycle

/**
 * A stremio_addons row built the Kotlin way, by field name. iconUrl and the two secret revisions
 * may be null; every other field is required.
 */
fun StremioAddonEntity(
    vararg namedOnly: NamedArgumentsOnly,
    recordId: String,
    addonId: String,
    name: String,
    displayName: String,
    description: String,
    version: String,
    iconUrl: String?,
    finalHost: String,
    urlFingerprint: String,
    typesJson: String,
    idPrefixesJson: String,
    resourcesJson: String,
    catalogsJson: String,
    enabled: Boolean,
    lifecycleState: SourceLifecycle,
    displayOrder: Int,
    createdAt: Long,
    updatedAt: Long,
    activeSecretRevision: Long?,
    pendingSecretRevision: Long?,
): StremioAddonEntity =
    StremioAddonEntity(
        recordId, addonId, name, displayName, description, version, iconUrl, finalHost, urlFingerprint, typesJson,
        idPrefixesJson, resourcesJson, catalogsJson, enabled, lifecycleState, displayOrder, createdAt, updatedAt,
        activeSecretRevision, pendingSecretRevision,
    )

/** The row with the given fields replaced; every field not given keeps its value. */
fun StremioAddonEntity.copy(
    name: String = this.name,
    displayName: String = this.displayName,
    description: String = this.description,
    version: String = this.version,
    iconUrl: String? = this.iconUrl,
    finalHost: String = this.finalHost,
    typesJson: String = this.typesJson,
    idPrefixesJson: String = this.idPrefixesJson,
    resourcesJson: String = this.resourcesJson,
    catalogsJson: String = this.catalogsJson,
    enabled: Boolean = this.enabled,
    lifecycleState: SourceLifecycle = this.lifecycleState,
    displayOrder: Int = this.displayOrder,
    updatedAt: Long = this.updatedAt,
    activeSecretRevision: Long? = this.activeSecretRevision,
    pendingSecretRevision: Long? = this.pendingSecretRevision,
): StremioAddonEntity =
    StremioAddonEntity(
        recordId, addonId, name, displayName, description, version, iconUrl, finalHost, urlFingerprint, typesJson,
        idPrefixesJson, resourcesJson, catalogsJson, enabled, lifecycleState, displayOrder, createdAt, updatedAt,
        activeSecretRevision, pendingSecretRevision,
    )
