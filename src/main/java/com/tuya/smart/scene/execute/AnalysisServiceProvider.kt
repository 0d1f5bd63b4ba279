package com.tuya.smart.scene.execute

import com.tuya.smart.api.MicroContext
import com.tuya.smart.statapi.StatService

/**
 * 场景执行结果埋点相关服务提供者
 */
internal val AnalysisServiceProvider: () -> StatService? = {
    MicroContext.findServiceByInterface(StatService::class.java.name) as StatService?
}
