package unnamed;

public final class ValueRecord extends i27 {
    public Object value;

    public ValueRecord(long id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void a(i27 record) {
        this.value = ((ValueRecord) record).value;
    }

    @Override
    public final i27 b(long id) {
        return new ValueRecord(id, this.value);
    }
}
