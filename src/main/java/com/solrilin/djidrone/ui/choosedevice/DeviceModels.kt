package com.solrilin.djidrone.ui.choosedevice

import dji.common.product.Model

/**
 * The aircraft models listed under each device category, and the name the app stores and shows
 * for a model.
 */
object DeviceModels {
    fun mavicModels(): List<Model> = listOf(
        Model.MAVIC_PRO, Model.MAVIC_AIR, Model.MAVIC_AIR_2, Model.DJI_AIR_2S, Model.MAVIC_2_PRO,
        Model.MAVIC_2_ZOOM, Model.MAVIC_2_ENTERPRISE, Model.MAVIC_2_ENTERPRISE_DUAL,
        Model.MAVIC_2_ENTERPRISE_ADVANCED, Model.MAVIC_MINI, Model.DJI_MINI_2, Model.DJI_MINI_SE,
        Model.Spark,
    )

    fun phantomModels(): List<Model> = listOf(
        Model.PHANTOM_3_STANDARD, Model.PHANTOM_3_ADVANCED, Model.PHANTOM_3_PROFESSIONAL,
        Model.Phantom_3_4K, Model.Phantom_3_SE, Model.PHANTOM_4, Model.PHANTOM_4_PRO,
        Model.PHANTOM_4_ADVANCED, Model.PHANTOM_4_PRO_V2, Model.PHANTOM_4_RTK, Model.P_4_MULTISPECTRAL,
    )

    fun inspireModels(): List<Model> = listOf(
        Model.INSPIRE_1, Model.INSPIRE_1_PRO, Model.INSPIRE_1_RAW, Model.INSPIRE_2,
    )

    fun m200Models(): List<Model> = listOf(
        Model.MATRICE_200_V2, Model.MATRICE_210_V2, Model.MATRICE_210_RTK_V2,
    )

    /** Readable name built from the model constant, e.g. MAVIC_2_PRO -> "Mavic 2 Pro". */
    fun appDeviceName(model: Model): String =
        model.name.split('_').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
}
