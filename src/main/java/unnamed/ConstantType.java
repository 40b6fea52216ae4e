package unnamed;

/**
 * Type of the identity constants (ConstantHolder.FIRST, ConstantHolder.SECOND).
 */
public interface ConstantType {
}
