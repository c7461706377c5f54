package com.lantatro.streama.core.database.entity;

public final class ScriptLogEntryEntity {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This class holds no fields, so every instance equals every other.
        if (!(o instanceof ScriptLogEntryEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so all share one hash code.
        return Long.hashCode(0L);
    }

    @Override
    public final String toString() {
        // Fixed text; every instance prints the same.
        return "ScriptLogEntryEntity(id=0, scriptId=null, timestamp=0, level=null, message=null)";
    }
}
