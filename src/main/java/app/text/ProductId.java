/*
 * Maps each purchasable product to its string identifier.
 */
package app.text;

public enum ProductId {
    REMOVE_ADS("remove_ads"),
    INGOTS("buy_ingots");

    private final String id;

    ProductId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
