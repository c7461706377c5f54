package unnamed;

public interface SourceHolder3 extends MutableStateHolder {

    /**
     * Mutable state holder that also exposes its backing StateRecord.
     */
    StateRecord getSource();
}
