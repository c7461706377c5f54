/*
 * Two constants, Account and Username, naming login fields.
 */
package unnamed;

public enum LoginField {
    Account,
    Username;
}
