// Stand-in: replaces the card-payment gateway that the app's remote server charges, for running and testing on
// this machine. It takes no money: every charge answers UNPAID unless test code has called setPaid(true).
package replacementserver;

import java.util.Locale;
import java.util.UUID;

public final class PaymentStandIn {
    private volatile boolean paid;

    /** Only test code calls this, to make charges answer paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** A client token for the app's payment form. */
    String clientToken(int userId, int variantId) {
        return "client-token-" + userId + "-" + variantId + "-" + UUID.randomUUID();
    }

    /** Charges the amount against the payment nonce; the transaction reference, or null when unpaid. */
    String charge(String nonce, double amount) {
        if (!paid || nonce == null || nonce.trim().isEmpty()) return null;
        return "TXN-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase() + String.format(Locale.ROOT, "-%.2f", amount);
    }
}
