/*
 * Holds the six fields of a camera registration request as mutable properties and gives them value
 * semantics. Equality and hashing both compare all six fields, so two requests with equal values
 * match as keys in sets and maps.
 */
package com.jalrolix.vht.main.model.home

class CameraInfoRequest(
    var name: String = "",
    var orgId: String = "",
    var cameraSerial: String? = null,
    var cameraManufacturer: String? = null,
    var cameraModel: String? = null,
    var cameraVerificationCode: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraInfoRequest) return false
        if (name != other.name) return false
        if (orgId != other.orgId) return false
        if (cameraSerial != other.cameraSerial) return false
        if (cameraManufacturer != other.cameraManufacturer) return false
        if (cameraModel != other.cameraModel) return false
        if (cameraVerificationCode != other.cameraVerificationCode) return false
        return true
    }

    /**
     * Folds each field into the running result with the multiplier 31, and a null field adds 0.
     * Because the properties are var, changing one after the object is stored in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + orgId.hashCode()
        result = 31 * result + (cameraSerial?.hashCode() ?: 0)
        result = 31 * result + (cameraManufacturer?.hashCode() ?: 0)
        result = 31 * result + (cameraModel?.hashCode() ?: 0)
        result = 31 * result + (cameraVerificationCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraInforRequest(name=$name, orgId=$orgId, cameraSerial=$cameraSerial, cameraManufacturer=$cameraManufacturer, cameraModel=$cameraModel, cameraVerificationCode=$cameraVerificationCode)"
    }
}
