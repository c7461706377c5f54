/*
 * Value key wrapping a non-null task id string. Equality and hashing go by that string, and it
 * prints as Task(taskId=…).
 */
package unnamed;

public final class TaskId implements TaskKey {
    public final String taskId;


    public TaskId(final String taskId) {
        super();
        // A null id throws NullPointerException here, so hashCode can call taskId.hashCode without
        // a check.
        taskId.getClass();
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskId)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.taskId, ((TaskId)o).taskId);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Task(taskId=");
        sb.append(this.taskId);
        sb.append(")");
        return sb.toString();
    }
}
