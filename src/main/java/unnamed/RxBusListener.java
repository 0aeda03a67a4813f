package unnamed;

/** A screen that listens on the bus under its view id. */
public interface RxBusListener extends ViewUuidProvider {
}
