/*
 * One extra charge line: an item name with an integer amount, defaulting to empty and 0.
 */
package com.landavo.api.ro;

public class PaymentExtraItem {
    public int amount;
    public String item;

    public PaymentExtraItem() {
        this("", 0);
    }

    public PaymentExtraItem(String item, int amount) {
        this.item = item;
        this.amount = amount;
    }
}
