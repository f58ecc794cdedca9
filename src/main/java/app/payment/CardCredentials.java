/*
 * Read-only access to a card number and its PIN, both as strings.
 */
package app.payment;

public interface CardCredentials {
    String getCardNumber();

    String getCardPin();
}
