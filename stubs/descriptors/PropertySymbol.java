// Stand-in for kotlin-reflect's PropertyDescriptor (called members only).
package descriptors;

public interface PropertySymbol {
    accessors.ReceiverSymbol dispatchReceiver();

    accessors.ReceiverSymbol extensionReceiver();

    boolean isMutable();
}
