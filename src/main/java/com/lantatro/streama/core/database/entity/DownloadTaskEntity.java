package com.lantatro.streama.core.database.entity;

import unnamed.DownloadStatus;
import unnamed.MiscUtils;

/**
 * Its only field is final and holds null for every instance.
 */
public final class DownloadTaskEntity {

  /** Emby 服务器 Id */
  public final String serverIdPlaceholderNotUsed = null;
}
