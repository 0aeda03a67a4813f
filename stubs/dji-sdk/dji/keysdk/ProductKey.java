// DJI Mobile SDK v4 run-time stand-in: the Product keys the app reads, sets and acts on.
package dji.keysdk;

public class ProductKey extends DJIKey {
    public static final String CONNECTION = "CONNECTION";
    public static final String HAS_REMOTE_CONTROLLER = "HAS_REMOTE_CONTROLLER";
    public static final String MODEL_NAME = "MODEL_NAME";

    private ProductKey(String param, int componentIndex) {
        super("Product", componentIndex, param);
    }

    public static ProductKey create(String param) {
        return new ProductKey(param, 0);
    }
}
