/*
 * The camera network module: SingletonComponentImpl takes one as cameraModule. It holds no state;
 * the component's own switching provider builds the camera client and CameraApi.
 */
package core.smart.home.camera.network

class CameraNetworkModule
