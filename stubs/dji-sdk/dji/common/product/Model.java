// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.product;

public enum Model {
    INSPIRE_1, INSPIRE_1_PRO, INSPIRE_1_RAW, INSPIRE_2, MATRICE_100, PHANTOM_3_ADVANCED, PHANTOM_3_PROFESSIONAL, PHANTOM_3_STANDARD, Phantom_3_4K, Phantom_3_SE, PHANTOM_4, PHANTOM_4_PRO, PHANTOM_4_ADVANCED, PHANTOM_4_PRO_V2, PHANTOM_4_RTK, P_4_MULTISPECTRAL, OSMO, OSMO_MOBILE, OSMO_MOBILE_2, OSMO_PRO, OSMO_RAW, OSMO_PLUS, MATRICE_600, MATRICE_200, MATRICE_210, MATRICE_210_RTK, MATRICE_200_V2, MATRICE_210_V2, MATRICE_210_RTK_V2, MATRICE_300_RTK, MATRICE_600_PRO, A3, N3, UNKNOWN_AIRCRAFT, UNKNOWN_HANDHELD, MAVIC_PRO, Spark, MAVIC_AIR, MAVIC_2_ZOOM, MAVIC_2_PRO, MAVIC_2, MAVIC_2_ENTERPRISE, MAVIC_2_ENTERPRISE_DUAL, MAVIC_MINI, DJI_MINI_2, DJI_MINI_SE, MAVIC_AIR_2, DJI_AIR_2S, MAVIC_2_ENTERPRISE_ADVANCED, DISCONNECT;
    public static Model[] getValues() { return values(); }

    /** A readable name made from the constant's words, e.g. MAVIC_2_PRO gives "Mavic 2 Pro". */
    public String getDisplayName() {
        StringBuilder name = new StringBuilder();
        for (String word : name().split("_")) {
            if (name.length() > 0) name.append(' ');
            name.append(word.charAt(0)).append(word.substring(1).toLowerCase(java.util.Locale.ROOT));
        }
        return name.toString();
    }
}
