/*
 * Reply of the camera cloud's account login form; the app reads nothing from it.
 */
package com.jalrolix.vht.core.model.camera

class Login
