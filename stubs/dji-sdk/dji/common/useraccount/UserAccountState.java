// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.useraccount;

public enum UserAccountState {
    NOT_LOGGED_IN(0), NOT_AUTHORIZED(1), AUTHORIZED(2), TOKEN_OUT_OF_DATE(3), UNKNOWN(255);
    private final int value;
    UserAccountState(int value) { this.value = value; }
    public int value() { return value; }
    public static UserAccountState find(int value) {
        for (UserAccountState v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static UserAccountState[] getValues() { return values(); }
}
