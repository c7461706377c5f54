package com.lantatro.streama.core.database.entity;

public final class MediaSourceVersionEntity {
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This class holds no fields, so any two instances are equal.
    if (!(o instanceof MediaSourceVersionEntity)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This class holds no fields, so every instance shares one hash code.
    return 0;
  }

  @Override
  public final String toString() {
    // Fixed text; every instance prints the same.
    return "MediaSourceVersionEntity(id=null, mediaItemId=null, versionName=null, sourcePath=null, container=null, bitrate=null, width=null, height=null)";
  }
}
