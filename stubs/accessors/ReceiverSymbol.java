// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (type only).
package accessors;

public interface ReceiverSymbol {
}
