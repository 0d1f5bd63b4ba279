package com.tuya.smart.scene.execute

import com.tuya.sdk.core.PluginManager
import com.tuya.smart.scene.api.ISceneService
import com.tuya.smart.scene.api.ITuyaNewScenePlugin

/**
 * 场景依赖的服务提供者
 */
internal val SceneServiceProvider: () -> ISceneService = {
    PluginManager.service(ITuyaNewScenePlugin::class.java)
        .sceneServiceInstance()
}
