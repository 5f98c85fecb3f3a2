/*
 * A fixed pair of a product id and its offer. The offer's price is kept as text already formatted
 * for display, not as a number.
 */
package qualatra.products;

/**
 * A product sold in the app: its id and its offer.
 */
public class ProductDetails {
    private final String productId;
    private final Offer offer;

    public ProductDetails(String productId, Offer offer) {
        this.productId = productId;
        this.offer = offer;
    }

    public String getProductId() {
        return productId;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * The price of a product, formatted for display.
     */
    public static class Offer {
        private final String price;

        public Offer(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
