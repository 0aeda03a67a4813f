// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.sdk.media;

public enum FetchMediaTaskContent {
    NONE, THUMBNAIL, PREVIEW, CUSTOM_INFORMATION, THUMBNAIL_WITH_PATH, PREVIEW_WITH_PATH;
}
