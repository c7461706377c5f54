package com.lantatro.streama.feature.home.widget

import unnamed.CustomHomeRefreshPolicy
import unnamed.CustomHomeSourceType
import unnamed.WidgetPageIconHolder
import unnamed.WidgetPageRowStyle

/** A copy of this page config with the given fields replaced; the others carry over. */
fun WidgetPageConfig.copy(
    hero: CustomHomeHeroConfig = this.hero,
    rows: List<WidgetPageRowConfig> = this.rows,
): WidgetPageConfig = WidgetPageConfig(hero, rows)

/** A copy of this row with the given fields replaced; the id always carries over. */
fun WidgetPageRowConfig.copy(
    title: String = this.title,
    scopeKey: String = this.scopeKey,
    sourceType: CustomHomeSourceType = this.sourceType,
    enabled: Boolean = this.enabled,
    params: Map<*, *> = this.params,
    refreshPolicy: CustomHomeRefreshPolicy? = this.refreshPolicy,
    style: WidgetPageRowStyle = this.style,
    layoutStyle: String? = this.layoutStyle,
    layoutIsHorizontal: Boolean? = this.layoutIsHorizontal,
): WidgetPageRowConfig =
    WidgetPageRowConfig(id, title, scopeKey, sourceType, enabled, params, refreshPolicy, style, layoutStyle, layoutIsHorizontal)

/** A copy of this page descriptor with the given name and icon; the id always carries over. */
fun WidgetPageDescriptor.copy(
    name: String = this.name,
    icon: WidgetPageIconHolder? = this.icon,
): WidgetPageDescriptor = WidgetPageDescriptor(id, name, icon)

/** The config without the rows whose id equals [rowId]; every other row keeps its place. */
fun removeRowById(config: WidgetPageConfig, rowId: String): WidgetPageConfig =
    config.copy(rows = config.rows.filterNot { row -> row.id == rowId })
