// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.realname;

public enum AppActivationState {
    NOT_SUPPORTED, LOGIN_REQUIRED, ACTIVATED, UNKNOWN;
}
