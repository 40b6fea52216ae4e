/*
 * Names three provider constants, with UNKNOWN beside GOOGLE and HUAWEI.
 */
package unnamed;

public enum PushProvider {
   GOOGLE,
   HUAWEI,
   UNKNOWN;
}
