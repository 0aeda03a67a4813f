// DJI Mobile SDK v4 run-time stand-in: a custom unlock zone (a licence for an area) held by the aircraft.
package dji.common.flightcontroller.flyzone;

public class CustomUnlockZone {
    private final int id;
    private final String name;

    /** Device side: a licence the account was granted. */
    public CustomUnlockZone(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getID() { return id; }

    public String getName() { return name; }
}
