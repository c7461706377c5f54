package unnamed;

/**
 * Key of a danmaku comment fetch task; TaskId keys it by the task id the server returned.
 */
public interface TaskKey {
}
