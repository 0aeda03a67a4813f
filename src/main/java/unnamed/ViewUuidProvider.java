package unnamed;

/** A screen or service that keeps its bus subscriptions under its own id. */
public interface ViewUuidProvider {
    int getViewUUID();
}
