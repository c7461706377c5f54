/*
 * Builder over a ProtoMessage whose clone goes through cloneBuilder and whose default instance is
 * the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoBuilder implements ProtoMessageSource {
  public ProtoMessageWrapper(ProtoMessage message) {
    super(message);
  }

  @Override
  public Object clone() {
    return this.cloneBuilder();
  }

  @Override
  public ProtoMessage getDefaultInstanceForType() {
    return this.defaultInstance;
  }
}
