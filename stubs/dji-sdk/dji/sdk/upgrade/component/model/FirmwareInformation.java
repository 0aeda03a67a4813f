// DJI Mobile SDK v4 run-time stand-in: a firmware package's version, notes, date and size.
package dji.sdk.upgrade.component.model;

public class FirmwareInformation {
    private final String version;
    private final String releaseNote;
    private final String releaseDate;
    private final long fileSize;

    /** Device side: the firmware a component runs. */
    public FirmwareInformation(String version, String releaseNote, String releaseDate, long fileSize) {
        this.version = version;
        this.releaseNote = releaseNote;
        this.releaseDate = releaseDate;
        this.fileSize = fileSize;
    }

    public String getVersion() { return version; }

    public String getReleaseNote() { return releaseNote; }

    public String getReleaseDate() { return releaseDate; }

    public long getFileSize() { return fileSize; }
}
