/*
 * Message builder that only hands its starting message to ProtoBuilderBase.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase {
    public ProtoMessageBuilder(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
