/*
 * Wraps one deleteAttributeValues call as a flow: LoadingResult first, then SuccessResult with its
 * reply or ErrorResult with the exception text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.flow.flow

fun queryAttribute(remote: InfraredRepository, entityRequest: EntityRequest, attributeRequest: AttributeRequest) = flow {
    emit(Resource.LoadingResult())
    try {
        // Argument order matters: entity type, entity id, attribute type, attribute key.
        val response = remote.apiService.deleteAttributeValues(
            entityRequest.entityType,
            entityRequest.entityId,
            attributeRequest.attributeType,
            attributeRequest.attributeKey
        )
        emit(Resource.SuccessResult(response))
    } catch (e: Exception) {
        emit(Resource.ErrorResult(e.toString()))
        e.printStackTrace()
    }
}
